/*
 * Draws one built-in category entry for a list index. items[index] is read as a LearningCategory
 * and wired to a SelectCategoryAction for clicks and a CategoryNameText label. A CategoryIcon
 * marker is added only when the state's selectedCategory equals the category's key. The label and
 * icon are wrapped by h_2.b with fixed integer keys, and the state is read through
 * homeScreenState(stateDelegate) on each run, so a new selection shows up the next time the entry
 * runs.
 */
package com.fenvevia.learninglog.ui.home

import C.n0_2
import E.h1_2
import E.m_2
import E.s_2
import M.h_2
import s.b_2
import com.fenvevia.learninglog.ui.navigation.LearningCategory
import com.fenvevia.learninglog.ui.theme.AppColors

class CategoryItem(
    private val items: List<Any?>,
    private val viewModel: HomeViewModel,
    private val stateDelegate: h1_2,
    private val colors: AppColors
) : (b_2, Int, m_2, Int) -> Unit {
    override fun invoke(b2: b_2, param1: Int, p3: m_2, p4: Int) {
        var p4 = p4
        val cVar = p3 as s_2
        if ((p4 and 14) == 0) {
            // For example, with p4 = 0 and both g and e false, p4 becomes 2 | 16 = 18; 18 and 731
            // is 18, not 146, so the entry is still drawn unless the caller set bit 128.
            p4 = p4 or (if (cVar.g(b2)) 4 else 2)
        }
        if ((p4 and 112) == 0) {
            p4 = p4 or (if (cVar.e(param1)) 32 else 16)
        }
        // Nothing changed and the composer can skip this item
        if ((p4 and 731) == 146 && cVar.G()) {
            cVar.U()
        } else {
            // The cast throws ClassCastException if items holds anything other than a
            // LearningCategory at this index.
            val category = items[param1] as LearningCategory
            // cVar.Z here pairs with cVar.t(false) at the end of this branch; both run only on the
            // draw path, so the skip path calls neither.
            cVar.Z(-268270519)
            n0_2.a(
                SelectCategoryAction(viewModel, category),
                h_2.b(cVar, 342366610, CategoryNameText(category)),
                null,
                false,
                if (homeScreenState(stateDelegate).selectedCategory == category.key) {
                    h_2.b(cVar, 1250265652, CategoryIcon(category, colors))
                } else null,
                null,
                null,
                null,
                null,
                null,
                null,
                cVar,
                48,
                0,
                2028
            )
            cVar.t(false)
        }
    }
}
