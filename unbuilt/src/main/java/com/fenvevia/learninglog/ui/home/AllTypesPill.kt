/*
 * Draws the leading 全部 pill. It counts as selected exactly when the home state has no selected
 * type. Tapping it clears the type filter through ClearTypeAction.
 */
package com.fenvevia.learninglog.ui.home

import E.h1_2
import E.m_2
import E.s_2

import com.fenvevia.learninglog.ui.theme.AppColors

import s.b_2

internal class AllTypesPill(
    private val colors: AppColors,
    private val stateDelegate: h1_2,
    private val viewModel: HomeViewModel
) : (b_2, m_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: m_2, changed: Int) {
        if ((changed and 81) == 16 && (composer as s_2).G()) {
            composer.U()
            return
        }
        ModulePill("全部", homeStateOf(stateDelegate).selectedType == null, colors, ClearTypeAction(viewModel), composer, 6)
    }
}
