/*
 * Draws one custom category entry. items[index] is a plain name String that
 * AppPreferences.customCategoryKey turns into the key used both for the click and for comparing
 * against the state's selectedCategory. The label shows the raw name, and the purple
 * CustomCategoryIcon appears only when the keys match. The flag and skip arithmetic is the same as
 * in CategoryItem, so the worked values there apply here too.
 */
package com.fenvevia.learninglog.ui.home

import C.n0_2
import E.h1_2
import E.m_2
import E.s_2
import M.h_2
import s.b_2
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.ui.theme.AppColors

class CustomCategoryItem(
    private val items: List<Any?>,
    private val viewModel: HomeViewModel,
    private val stateDelegate: h1_2,
    private val colors: AppColors
) : (b_2, Int, m_2, Int) -> Unit {
    override fun invoke(b2: b_2, param1: Int, p3: m_2, p4: Int) {
        var p4 = p4
        val cVar = p3 as s_2
        if ((p4 and 14) == 0) {
            p4 = p4 or (if (cVar.g(b2)) 4 else 2)
        }
        if ((p4 and 112) == 0) {
            p4 = p4 or (if (cVar.e(param1)) 32 else 16)
        }
        // Nothing changed and the composer can skip this item
        if ((p4 and 731) == 146 && cVar.G()) {
            cVar.U()
        } else {
            // The cast throws ClassCastException if the list holds anything other than a String at
            // this index.
            val name = items[param1] as String
            cVar.Z(-267760011)
            // The key is computed once per run and reused for both the action and the selection
            // check, so the two always compare the same value.
            val key = AppPreferences.customCategoryKey(name)
            n0_2.a(
                SelectCustomCategoryAction(viewModel, key),
                h_2.b(cVar, 420415262, CustomCategoryText(name)),
                null,
                false,
                if (homeScreenState(stateDelegate).selectedCategory == key) {
                    h_2.b(cVar, -818923072, CustomCategoryIcon(colors))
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
            // Pairs with the cVar.Z(-267760011) call above; both sit on the draw branch, so they
            // run together or not at all.
            cVar.t(false)
        }
    }
}
