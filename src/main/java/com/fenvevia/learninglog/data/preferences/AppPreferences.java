/*
 * Persists the theme mode and an ordered list of custom category names in SharedPreferences. Each
 * value is mirrored in a StateFlow that observers read. The constructor loads both values once.
 * After that, every mutation works from the current flow value rather than re-reading storage,
 * then writes through saveCustomCategories or setThemeMode, which update storage first and the
 * flow second. Category names are normalised by the Companion and compared case-insensitively. The
 * list is stored both as a delimiter-joined ordered string and as an unordered set.
 */
package com.fenvevia.learninglog.data.preferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvevia.learninglog.ui.theme.AppThemeMode;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.ranges.RangesKt;

public final class AppPreferences {
    public static final Companion Companion = new Companion();
    public static final String PREFS_NAME = "byd_learning_log_prefs";
    private static final String KEY_THEME_MODE = "theme_mode";
    private static final String KEY_CUSTOM_CATEGORIES = "custom_categories";
    private static final String KEY_CUSTOM_CATEGORIES_ORDERED = "custom_categories_ordered";
    /**
     * Delimiter for the ordered list; a name containing it would split into two names on reload.
     */
    private static final String ORDER_SEPARATOR = "\u001f";
    private final SharedPreferences preferences;
    private final MutableStateFlow<AppThemeMode> _themeMode;
    private final StateFlow<AppThemeMode> themeMode;
    private final MutableStateFlow<List<String>> _customCategories;
    private final StateFlow<List<String>> customCategories;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        _themeMode = StateFlowKt.MutableStateFlow(loadThemeMode());
        themeMode = FlowKt.asStateFlow(_themeMode);
        _customCategories = StateFlowKt.MutableStateFlow(loadCustomCategories());
        customCategories = FlowKt.asStateFlow(_customCategories);
    }

    public final StateFlow<AppThemeMode> getThemeMode() {
        return themeMode;
    }

    public final StateFlow<List<String>> getCustomCategories() {
        return customCategories;
    }

    /**
     * apply() writes asynchronously, so observers of the flow can see the new mode before it
     * reaches disk.
     */
    public final void setThemeMode(AppThemeMode mode) {
        preferences.edit().putString(KEY_THEME_MODE, mode.name()).apply();
        _themeMode.setValue(mode);
    }

    /**
     * Adding "Parts" when "parts" exists is a no-op. New names are appended to the end in their
     * normalised form.
     */
    public final void addCustomCategory(String name) {
        String normalized = Companion.normalizeCategoryName(name);
        if (normalized == null) {
            return;
        }
        List<String> current = _customCategories.getValue();
        for (String existing : current) {
            if (StringsKt.equals(existing, normalized, true)) {
                return;
            }
        }
        saveCustomCategories(CollectionsKt.plus(current, normalized));
    }

    /**
     * Removes every case-insensitive match. When nothing matches, the unchanged list is still
     * saved again.
     */
    public final void deleteCustomCategory(String name) {
        String normalized = Companion.normalizeCategoryName(name);
        if (normalized == null) {
            return;
        }
        Iterable<String> current = _customCategories.getValue();
        ArrayList<String> remaining = new ArrayList<>();
        for (String existing : current) {
            if (!StringsKt.equals(existing, normalized, true)) {
                remaining.add(existing);
            }
        }
        saveCustomCategories(remaining);
    }

    public final void renameCustomCategory(String oldName, String newName) {
        String normalizedOld = Companion.normalizeCategoryName(oldName);
        if (normalizedOld == null) {
            return;
        }
        String normalizedNew = Companion.normalizeCategoryName(newName);
        if (normalizedNew == null) {
            return;
        }
        List<String> current = _customCategories.getValue();
        // Another category already uses the new name
        for (String existing : current) {
            // The old name is excluded from the clash check, so renaming "parts" to "Parts" is
            // allowed and only changes the case.
            if (!StringsKt.equals(existing, normalizedOld, true)
                    && StringsKt.equals(existing, normalizedNew, true)) {
                return;
            }
        }
        ArrayList<String> renamed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
        for (String existing : current) {
            if (StringsKt.equals(existing, normalizedOld, true)) {
                existing = normalizedNew;
            }
            renamed.add(existing);
        }
        saveCustomCategories(renamed);
    }

    // Moves the category by the given offset, clamped to the list bounds
    public final void moveCustomCategory(String moveName, int offset) {
        String normalized = Companion.normalizeCategoryName(moveName);
        if (normalized == null) {
            return;
        }
        List<String> reordered = CollectionsKt.toMutableList(_customCategories.getValue());
        int fromIndex = -1;
        for (int i = 0; i < reordered.size(); i++) {
            if (StringsKt.equals(reordered.get(i), normalized, true)) {
                fromIndex = i;
                break;
            }
        }
        if (fromIndex == -1) {
            return;
        }
        // Example: with [a, b, c], moving c by -5 gives fromIndex 2 and toIndex coerceIn(-3, 0, 2)
        // = 0, so the result is [c, a, b]. In a one-item list both indices are 0, so nothing
        // changes.
        int toIndex = RangesKt.coerceIn(offset + fromIndex, 0, CollectionsKt.getLastIndex(reordered));
        if (fromIndex == toIndex) {
            return;
        }
        // Removing before inserting is safe because toIndex never exceeds the last index of the
        // original list.
        reordered.add(toIndex, reordered.remove(fromIndex));
        saveCustomCategories(reordered);
    }

    private final AppThemeMode loadThemeMode() {
        String stored = preferences.getString(KEY_THEME_MODE, null);
        for (AppThemeMode mode : AppThemeMode.values()) {
            if (Intrinsics.areEqual(mode.name(), stored)) {
                return mode;
            }
        }
        // A missing or unrecognised stored name falls back to Light.
        return AppThemeMode.Light;
    }

    // Prefers the ordered list and falls back to the older unordered set
    private final List<String> loadCustomCategories() {
        String ordered = preferences.getString(KEY_CUSTOM_CATEGORIES_ORDERED, null);
        Iterable<String> rawNames;
        if (ordered != null) {
            rawNames = StringsKt.split(ordered, new String[]{ORDER_SEPARATOR}, false, 0);
        } else {
            // The set is used only when no ordered string has been saved, and its iteration order
            // then becomes the list order.
            Set<String> stringSet = preferences.getStringSet(KEY_CUSTOM_CATEGORIES, SetsKt.emptySet());
            rawNames = CollectionsKt.toList(stringSet != null ? stringSet : SetsKt.<String>emptySet());
        }
        ArrayList<String> names = new ArrayList<>();
        for (String rawName : rawNames) {
            String normalized = Companion.normalizeCategoryName(rawName);
            if (normalized != null) {
                names.add(normalized);
            }
        }
        // Drops case-insensitive duplicates, keeping the first occurrence
        HashSet<String> seen = new HashSet<>();
        ArrayList<String> unique = new ArrayList<>();
        for (String name : names) {
            // Locale.ROOT keeps the lower-casing independent of the device language when detecting
            // duplicates.
            if (seen.add(name.toLowerCase(Locale.ROOT))) {
                unique.add(name);
            }
        }
        return unique;
    }

    private final void saveCustomCategories(List<String> names) {
        // Both keys are rewritten on every save so they stay in sync. They are written in two
        // separate edits, each applied on its own.
        preferences.edit().putString(KEY_CUSTOM_CATEGORIES_ORDERED,
                CollectionsKt.joinToString(names, ORDER_SEPARATOR, "", "", -1, "...", null)).apply();
        preferences.edit().putStringSet(KEY_CUSTOM_CATEGORIES, CollectionsKt.toSet(names)).apply();
        _customCategories.setValue(names);
    }

    public static String customCategoryKey(String name) {
        return Companion.customCategoryKey(name);
    }

    public static String customCategoryName(String key) {
        return Companion.customCategoryName(key);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Example: "  Tools " gives "custom:Tools", a key form that the importer's category check
         * keeps.
         */
        public final String customCategoryKey(String name) {
            return "custom:" + StringsKt.trim(name).toString();
        }

        /**
         * "custom:  X " gives "X", while "custom:" alone or a key without the prefix gives null.
         */
        public final String customCategoryName(String key) {
            if (!StringsKt.startsWith(key, "custom:", false)) {
                return null;
            }
            String name = StringsKt.trim(StringsKt.removePrefix(key, "custom:")).toString();
            return StringsKt.isBlank(name) ? null : name;
        }

        // Trims and collapses inner whitespace; blank names yield null
        public final String normalizeCategoryName(String name) {
            String trimmed = StringsKt.trim(name).toString();
            // Example: " a \t b " is trimmed to "a \t b" and collapsed to "a b".
            Pattern pattern = Pattern.compile("\\s+");
            String collapsed = pattern.matcher(trimmed).replaceAll(" ");
            return StringsKt.isBlank(collapsed) ? null : collapsed;
        }
    }
}
