/*
 * Draws the displayName of one built-in category as the only text argument to Y2.b, with every
 * other argument left at zero, null or false.
 */
package com.fenvevia.learninglog.ui.home

import C.Y2
import E.m_2
import E.s_2
import com.fenvevia.learninglog.ui.navigation.LearningCategory

internal class CategoryNameText(
    private val category: LearningCategory
) : (m_2, Int) -> Unit {
    override fun invoke(p1: m_2, p2: Int) {
        // The text is skipped only when p2 and 11 is exactly 2 and p1.G() is true. For example, p2
        // = 6 gives 2 and may skip, while p2 = 0 or 3 always draws.
        if ((p2 and 11) == 2 && (p1 as s_2).G()) {
            p1.U()
        } else {
            Y2.b(
                category.displayName,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                p1,
                0,
                0,
                131070
            )
        }
    }
}
