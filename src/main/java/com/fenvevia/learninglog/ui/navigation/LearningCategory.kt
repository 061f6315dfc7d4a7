/*
 * Defines the three built-in learning categories, each with a stored key, a display name and an
 * icon name, and resolves keys for display. The display-name and color lookups first ask
 * AppPreferences.customCategoryName about the key. A non-null result marks a custom
 * category, which takes that name and the purple accent; any other key goes through fromKey to a
 * built-in. A key that matches no built-in and has no custom name is shown as OTHER.
 */
package com.fenvevia.learninglog.ui.navigation

import androidx.compose.ui.graphics.Color
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.ui.theme.AppColors

enum class LearningCategory(val key: String, val displayName: String, val icon: String) {
    ACCOUNTING("accounting", "\u8d26\u52a1\u5904\u7406", "calculate"),
    MATERIAL("material", "\u7269\u6599\u914d\u9001", "local_shipping"),
    OTHER("other", "\u5176\u4ed6", "more_horiz");

    companion object {
        /**
         * Built once at class load from the entries.
         */
        val ALL: List<LearningCategory> = entries.toList()

        fun fromKey(key: String?): LearningCategory {
            // A null or unknown key, for example a custom category key, resolves to OTHER; the
            // lookups below check custom names first, so custom keys do not reach this fallback
            // through them.
            return entries.firstOrNull { it.key == key } ?: OTHER
        }

        /**
         * Returns the display name for an entry stored with [key].
         * Custom domain categories return the user-assigned name; built-ins delegate to enum label.
         */
        fun keyToDisplayName(key: String): String {
            val customName = AppPreferences.customCategoryName(key)
            // Example: if customCategoryName returns null for "material", the built-in MATERIAL
            // display name is returned.
            return customName ?: fromKey(key).displayName
        }

        /**
         * Resolves the theme color for an entry's [key].
         * Built-in categories map to their fixed token; domain categories → purple accent.
         */
        fun keyToColor(key: String, colors: AppColors): Color {
            // customCategoryName is called again instead of reusing keyToDisplayName, and only
            // whether it is null matters, so a custom category is colored purple even when its key
            // matches a built-in.
            return if (AppPreferences.customCategoryName(key) != null) colors.accentPurple
            else fromKey(key).color(colors)
        }
    }
}

/**
 * Returns the theme color token for this category.
 */
fun LearningCategory.color(colors: AppColors): Color = when (this) {
    LearningCategory.MATERIAL -> colors.categoryMaterial
    LearningCategory.ACCOUNTING -> colors.categoryAccounting
    LearningCategory.OTHER -> colors.categoryOther
}
