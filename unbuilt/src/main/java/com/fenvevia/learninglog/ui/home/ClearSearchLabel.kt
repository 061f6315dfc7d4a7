/*
 * Draws the clear icon labelled 清除 in the hint colour, and draws nothing when the change bits
 * masked with 11 equal 2 and G reports true.
 */
package com.fenvevia.learninglog.ui.home

import C.T0_2

import E.m_2
import E.s_2

import com.fenvevia.learninglog.ui.theme.AppColors

import d0.c_2

internal class ClearSearchLabel(
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
            return
        }
        T0_2.b(c_2.v(), "清除", null, colors.getTextHint_0d7_KjU(), composer, 48, 4)
    }
}
