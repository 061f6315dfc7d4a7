/*
 * Draws the search hint text, 搜索 followed by the list title and an ellipsis, in the theme's hint
 * colour; it draws nothing when the change bits masked with 11 equal 2 and G is true.
 */
package com.fenvevia.learninglog.ui.home

import C.Y2

import E.m_2
import E.s_2

import com.fenvevia.learninglog.ui.theme.AppColors

internal class SearchPlaceholderText(
    private val listTitle: String,
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
            return
        }
        Y2.b("搜索${listTitle}…", null, colors.getTextHint_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
    }
}
