/*
 * Draws the stop button's content: the icon from c_2.C() at 20f, tinted with the hint color,
 * alongside a fixed text string.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2

import E.m_2
import E.s_2

import H1.l_2

import U1.e_2

import V1.k_2

import com.fenvevia.learninglog.ui.theme.AppColors

import d0.c_2

internal class StopLabel(
    private val colors: AppColors,
) : k_2(2), e_2<m_2, Int, l_2> {

    override fun invoke(rawComposer: m_2, changed: Int): l_2 {
        // A masked changed value of 2 together with a true G() makes U() run, and the method
        // returns without drawing.
        if ((changed and 11) == 2) {
            val composer = rawComposer as s_2
            if (composer.G()) {
                composer.U()
                return l_2.a
            }
        }
        val icon = c_2.C()
        val hint = colors.getTextHint_0d7_KjU()
        T0_2.b(
            icon,
            "\u505c\u6b62",
            androidx.compose.foundation.layout.c_2.j(Q.l_2.b, 20f),
            hint,
            rawComposer,
            432,
            0,
        )
        return l_2.a
    }
}
