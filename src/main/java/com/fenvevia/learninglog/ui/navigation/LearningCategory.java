/*
 * Defines the three built-in learning categories, each with a stored key, a display name and an
 * icon name, and resolves keys for display. The display-name and color lookups first ask
 * AppPreferences.Companion.customCategoryName about the key. A non-null result marks a custom
 * category, which takes that name and the purple accent; any other key goes through fromKey to a
 * built-in. A key that matches no built-in and has no custom name is shown as OTHER.
 */
package com.fenvevia.learninglog.ui.navigation;

import I1.l_2;

import V1.f_2;
import V1.j_2;

import a.a_2;

import com.fenvevia.learninglog.data.preferences.AppPreferences;
import com.fenvevia.learninglog.ui.theme.AppColors;

import java.util.Iterator;
import java.util.List;

public enum LearningCategory {
    ACCOUNTING("accounting", "\u8d26\u52a1\u5904\u7406", "calculate"),
    MATERIAL("material", "\u7269\u6599\u914d\u9001", "local_shipping"),
    OTHER("other", "\u5176\u4ed6", "more_horiz");

    private static final O1.a_2 $ENTRIES = a_2.u(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Built once at class load from getEntries via l_2.A0.
     */
    private static final List<LearningCategory> ALL = l_2.A0(getEntries());

    private final String key;

    private final String displayName;

    private final String icon;

    LearningCategory(String key, String displayName, String icon) {
        this.key = key;
        this.displayName = displayName;
        this.icon = icon;
    }

    public final String getKey() {
        return key;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getIcon() {
        return icon;
    }

    public static O1.a_2 getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(f_2 marker) {
            this();
        }

        public final LearningCategory fromKey(String key) {
            Iterator iterator = LearningCategory.getEntries().iterator();
            while (iterator.hasNext()) {
                LearningCategory category = (LearningCategory) iterator.next();
                if (j_2.a(category.getKey(), key)) {
                    return category;
                }
            }
            // A null or unknown key, for example a custom category key, resolves to OTHER; the
            // lookups below check custom names first, so custom keys do not reach this fallback
            // through them.
            return LearningCategory.OTHER;
        }

        public final List<LearningCategory> getALL() {
            return LearningCategory.ALL;
        }

        /**
         * Returns the display name for an entry stored with [key].
         * Custom domain categories return the user-assigned name; built-ins delegate to enum label.
         */
        public final String keyToDisplayName(String key) {
            String customName = AppPreferences.Companion.customCategoryName(key);
            // Example: if customCategoryName returns null for "material", the built-in MATERIAL
            // display name is returned.
            return customName == null ? fromKey(key).getDisplayName() : customName;
        }

        /**
         * Resolves the theme color for an entry's [key].
         * Built-in categories map to their fixed token; domain categories → purple accent.
         */
        public final long keyToColor_WaAFU9c(String key, AppColors colors) {
            // customCategoryName is called again instead of reusing keyToDisplayName, and only
            // whether it is null matters, so a custom category is colored purple even when its key
            // matches a built-in.
            return AppPreferences.Companion.customCategoryName(key) != null ? colors.getAccentPurple_0d7_KjU()
                    : LearningCategoryKt.color(fromKey(key), colors);
        }
    }
}
