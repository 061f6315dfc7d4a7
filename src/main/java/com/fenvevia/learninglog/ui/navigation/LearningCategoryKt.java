/*
 * Maps each LearningCategory to its fixed color, returning the value of the matching AppColors
 * getter.
 */
package com.fenvevia.learninglog.ui.navigation;

import H1.b_2;

import com.fenvevia.learninglog.ui.theme.AppColors;

public final class LearningCategoryKt {

    /**
     * Returns the theme color token for this category.
     */
    public static final long color(LearningCategory category, AppColors colors) {
        switch (category) {
            case MATERIAL:
                return colors.getCategoryMaterial_0d7_KjU();
            case ACCOUNTING:
                return colors.getCategoryAccounting_0d7_KjU();
            case OTHER:
                return colors.getCategoryOther_0d7_KjU();
            default:
                // Reached only if a constant is added to LearningCategory without a case here; all
                // three current constants return before it.
                throw new b_2();
        }
    }
}
