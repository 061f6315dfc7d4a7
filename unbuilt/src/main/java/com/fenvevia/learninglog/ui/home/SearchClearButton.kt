/*
 * Shows a clear button in the search field, using ClearSearchLabel as its content and running
 * ClearSearchAction when pressed.
 */
package com.fenvevia.learninglog.ui.home

import C.x0_2

import E.i0_2
import E.m_2
import E.s_2

import M.h_2

import com.fenvevia.learninglog.ui.theme.AppColors

internal class SearchClearButton(
    private val searchFieldDelegate: i0_2,
    private val viewModel: HomeViewModel,
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
            return
        }
        // Text of length 0 emits no button at all, so nothing can be tapped while the field is
        // already empty.
        if (searchFieldValueOf(searchFieldDelegate).a.a.length > 0) {
            x0_2.g(
                ClearSearchAction(viewModel, searchFieldDelegate),
                null,
                false,
                null,
                null,
                h_2.b(composer, 1954344605, ClearSearchLabel(colors)),
                composer,
                196608,
                30
            )
        }
    }
}
