/*
 * Draws the entry that clears the category choice. A click runs ClearCategoryAction, which selects
 * null, and the getLambda_12 marker appears only while the state's selectedCategory is null, so
 * this entry is marked exactly when no category is chosen.
 */
package com.fenvevia.learninglog.ui.home

import C.n0_2
import E.h1_2
import E.m_2
import E.s_2
import s.b_2

private class AllCategoryItem(
    private val viewModel: HomeViewModel,
    private val stateDelegate: h1_2
) : (b_2, m_2, Int) -> Unit {
    override fun invoke(b2: b_2, p2: m_2, p3: Int) {
        // With mask 81, p3 = 16 plus a true p2.G() skips the entry; for example, p3 = 0 or p3 = 17
        // gives a value other than 16, so the entry is always drawn.
        if ((p3 and 81) == 16 && (p2 as s_2).G()) {
            p2.U()
        } else {
            n0_2.a(
                ClearCategoryAction(viewModel),
                `ComposableSingletons$HomeScreenKt`.INSTANCE.`getLambda_11$app_release`(),
                null,
                false,
                if (homeScreenState(stateDelegate).selectedCategory == null) {
                    `ComposableSingletons$HomeScreenKt`.INSTANCE.`getLambda_12$app_release`()
                } else null,
                null,
                null,
                null,
                null,
                null,
                null,
                p2,
                48,
                0,
                2028
            )
        }
    }
}
