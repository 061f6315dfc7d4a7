/*
 * Renders mode.label in colors.textPrimary through C.Y2.b, passing no explicit text style.
 */
package com.fenvevia.learninglog.ui.home

import E.m_2
import E.s_2

import com.fenvevia.learninglog.ui.theme.AppColors
import com.fenvevia.learninglog.ui.theme.AppThemeMode

internal class ThemeModeLabel(
    private val mode: AppThemeMode,
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // When changed and 11 is 2 and G() is true, U() runs and no text is emitted.
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
            return
        }

        C.Y2.b(mode.label, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
    }
}
