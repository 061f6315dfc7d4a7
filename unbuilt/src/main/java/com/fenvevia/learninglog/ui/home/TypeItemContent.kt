/*
 * Draws one pill per knowledge type in a lazy row. The index picks the type from items. The pill
 * is selected when the home state's selectedType equals that type's key, and tapping it selects
 * that key.
 */
package com.fenvevia.learninglog.ui.home

import E.h1_2
import E.m_2
import E.s_2

import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import com.fenvevia.learninglog.ui.theme.AppColors

import s.b_2

class TypeItemContent(
    private val items: List<KnowledgeType>,
    private val colors: AppColors,
    private val stateDelegate: h1_2,
    private val viewModel: HomeViewModel
) : (b_2, Int, m_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, index: Int, composer: m_2, changed: Int) {
        composer as s_2
        // Merge in change flags for the scope and index when the caller left them undetermined.
        val bits = changed or
            (if ((changed and 14) == 0) {
                (if (composer.g(itemScope)) 4 else 2) or changed
            } else {
                changed
            }) or
            (if ((changed and 112) == 0) {
                (if (composer.e(index)) 32 else 16) or changed
            } else {
                changed
            })
        // The mask 731 with target 146 requires the scope bits to read 2 and the index bits to
        // read 16, plus bit 128 set; for example 2 + 16 + 128 = 146. Only then, with G true, is U
        // called and the pill skipped.
        if ((bits and 731) == 146 && composer.G()) {
            composer.U()
            return
        }
        // The index must be below items.size, or this lookup throws.
        val type = items[index]
        // This Z call is paired with the t(false) call after the pill, so the two must stay
        // together around it.
        composer.Z(-269883635)
        ModulePill(
            type.displayName,
            homeStateOf(stateDelegate).selectedType == type.key,
            colors,
            SelectTypeAction(viewModel, type),
            composer,
            0
        )
        composer.t(false)
    }
}
