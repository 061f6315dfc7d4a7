/*
 * Persists the theme mode and an ordered list of custom category names in SharedPreferences. Each
 * value is mirrored in a StateFlow that observers read. The constructor loads both values once.
 * After that, every mutation works from the current flow value rather than re-reading storage,
 * then writes through saveCustomCategories or setThemeMode, which update storage first and the
 * flow second. Category names are normalised by the Companion and compared case-insensitively. The
 * list is stored both as a delimiter-joined ordered string and as an unordered set.
 */
package com.fenvevia.learninglog.data.preferences;

import I1.CollectionIndexes;
import I1.CollectionOps;
import I1.CollectionSizes;
import I1.SetConstants;

import V1.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvevia.learninglog.ui.theme.AppThemeMode;

import d2.StringQueries;
import d2.StringTransforms;

import E.StringConcat;

import h2.MutableStateFlow;
import h2.MutableStateFlowImpl;
import h2.ReadonlyStateFlow;
import h2.StateFlow;
import h2.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import v2.Ranges;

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
    public static final int $stable = 8;
    private final SharedPreferences preferences;
    private final MutableStateFlow _themeMode;
    private final StateFlow themeMode;
    private final MutableStateFlow _customCategories;
    private final StateFlow customCategories;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        _themeMode = StateFlowKt.MutableStateFlow(loadThemeMode());
        themeMode = new ReadonlyStateFlow((MutableStateFlowImpl) _themeMode);
        _customCategories = StateFlowKt.MutableStateFlow(loadCustomCategories());
        customCategories = new ReadonlyStateFlow((MutableStateFlowImpl) _customCategories);
    }

    public final StateFlow getThemeMode() {
        return themeMode;
    }

    public final StateFlow getCustomCategories() {
        return customCategories;
    }

    /**
     * apply() writes asynchronously, so observers of the flow can see the new mode before it
     * reaches disk.
     */
    public final void setThemeMode(AppThemeMode mode) {
        preferences.edit().putString(KEY_THEME_MODE, mode.name()).apply();
        ((MutableStateFlowImpl) _themeMode).setValue(mode);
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
        List<String> current = (List<String>) ((MutableStateFlowImpl) _customCategories).getValue();
        for (String existing : current) {
            if (StringQueries.equalsIgnoreCase(existing, normalized)) {
                return;
            }
        }
        saveCustomCategories(CollectionOps.plus(current, normalized));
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
        Iterable<String> current = (Iterable<String>) ((MutableStateFlowImpl) _customCategories).getValue();
        ArrayList<String> remaining = new ArrayList<>();
        for (String existing : current) {
            if (!StringQueries.equalsIgnoreCase(existing, normalized)) {
                remaining.add(existing);
            }
        }
        saveCustomCategories(remaining);
    }

    public final void renameCustomCategory(String oldName, String newName) {
        Companion companion = Companion;
        String normalizedOld = companion.normalizeCategoryName(oldName);
        if (normalizedOld == null) {
            return;
        }
        String normalizedNew = companion.normalizeCategoryName(newName);
        if (normalizedNew == null) {
            return;
        }
        List<String> current = (List<String>) ((MutableStateFlowImpl) _customCategories).getValue();
        // Another category already uses the new name
        for (String existing : current) {
            // The old name is excluded from the clash check, so renaming "parts" to "Parts" is
            // allowed and only changes the case.
            if (!StringQueries.equalsIgnoreCase(existing, normalizedOld)
                    && StringQueries.equalsIgnoreCase(existing, normalizedNew)) {
                return;
            }
        }
        ArrayList<String> renamed = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(current));
        for (String existing : current) {
            if (StringQueries.equalsIgnoreCase(existing, normalizedOld)) {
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
        ArrayList<String> reordered = CollectionOps.toMutableList(
                (Collection<String>) ((MutableStateFlowImpl) _customCategories).getValue());
        int fromIndex = -1;
        for (int i = 0; i < reordered.size(); i++) {
            if (StringQueries.equalsIgnoreCase(reordered.get(i), normalized)) {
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
        int toIndex = Ranges.coerceIn(offset + fromIndex, 0, CollectionIndexes.getLastIndex(reordered));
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
            rawNames = StringTransforms.split(ordered, new String[]{ORDER_SEPARATOR});
        } else {
            // The set is used only when no ordered string has been saved, and its iteration order
            // then becomes the list order.
            Set<String> stringSet = preferences.getStringSet(KEY_CUSTOM_CATEGORIES, SetConstants.EMPTY);
            rawNames = CollectionOps.toList(stringSet != null ? stringSet : SetConstants.EMPTY);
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
                CollectionOps.joinToString(names, ORDER_SEPARATOR, null, null, null, 62)).apply();
        preferences.edit().putStringSet(KEY_CUSTOM_CATEGORIES, CollectionOps.toSet(names)).apply();
        ((MutableStateFlowImpl) _customCategories).setValue(names);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Example: "  Tools " gives "custom:Tools", a key form that the importer's category check
         * keeps.
         */
        public final String customCategoryKey(String name) {
            return StringConcat.concat("custom:", StringTransforms.trim(name).toString());
        }

        /**
         * "custom:  X " gives "X", while "custom:" alone or a key without the prefix gives null.
         */
        public final String customCategoryName(String key) {
            if (!StringQueries.startsWith(key, "custom:", false)) {
                return null;
            }
            String name = StringTransforms.trim(StringTransforms.removePrefix(key, "custom:")).toString();
            return StringQueries.isBlank(name) ? null : name;
        }

        // Trims and collapses inner whitespace; blank names yield null
        public final String normalizeCategoryName(String name) {
            String trimmed = StringTransforms.trim(name).toString();
            // Example: " a \t b " is trimmed to "a \t b" and collapsed to "a b".
            Pattern pattern = Pattern.compile("\\s+");
            String collapsed = pattern.matcher(trimmed).replaceAll(" ");
            return StringQueries.isBlank(collapsed) ? null : collapsed;
        }
    }
}
