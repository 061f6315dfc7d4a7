/*
 * Draws the a_2.x() icon tinted by color(category, colors), so the tint differs per built-in
 * category, unlike CustomCategoryIcon's fixed purple.
 */
package com.fenvevia.learninglog.ui.home

import C.T0_2
import E.m_2
import E.s_2
import Q.l_2
import X1.a_2
import androidx.compose.foundation.layout.c_2
import com.fenvevia.learninglog.ui.navigation.LearningCategory
import com.fenvevia.learninglog.ui.navigation.color
import com.fenvevia.learninglog.ui.theme.AppColors

internal class CategoryIcon(
    private val category: LearningCategory,
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(p1: m_2, p2: Int) {
        // The skip test matches CategoryNameText: p2 and 11 equal to 2, together with p1.G(),
        // leaves the icon undrawn.
        if ((p2 and 11) == 2 && (p1 as s_2).G()) {
            p1.U()
        } else {
            T0_2.b(
                a_2.x(),
                null,
                c_2.j(l_2.b, 16f),
                color(category, colors),
                p1,
                432,
                0
            )
        }
    }
}
