/*
 * Holds the route patterns registered in the graph and builds the concrete strings that fill their
 * placeholders. Argument names inside braces are the keys the graph reads back from the bundle, so
 * a pattern and its builder must change together.
 */
package com.fenvevia.learninglog.ui.navigation;

import android.net.Uri;

import kotlin.text.StringsKt;

public final class Routes {
    public static final String ADD_ENTRY = "add_entry";
    /**
     * Category is a query parameter rather than a path segment, so addEntry can leave it out.
     */
    public static final String ADD_ENTRY_TYPED = "add_entry/{entryType}?category={category}";
    public static final String EDIT_ENTRY = "edit_entry/{entryId}";
    public static final String ENTRY_DETAIL = "entry_detail/{entryId}";
    public static final String HOME = "home";
    public static final Routes INSTANCE = new Routes();
    public static final String STATS = "stats";

    private Routes() {
    }

    /**
     * When neither value is blank values, ("book", "a b") gives "add_entry/book?category=a%20b".
     * Only category goes through Uri.encode; entryType is inserted as given. A null entryType
     * always yields the plain "add_entry" route, whatever the category.
     */
    public final String addEntry(String entryType, String category) {
        if (entryType != null && !StringsKt.isBlank(entryType)) {
            if (category != null && !StringsKt.isBlank(category)) {
                return "add_entry/" + entryType + "?category=" + Uri.encode(category);
            }
            return "add_entry/" + entryType;
        }
        return ADD_ENTRY;
    }

    /**
     * The prefix is the fixed part of EDIT_ENTRY before the {entryId} placeholder.
     */
    public final String editEntry(long id) {
        return "edit_entry/" + id;
    }

    public final String entryDetail(long id) {
        return "entry_detail/" + id;
    }
}
