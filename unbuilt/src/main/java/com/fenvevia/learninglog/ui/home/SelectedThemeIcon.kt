/*
 * Draws a marker icon in colors.primary only when mode equals the current themeMode; for every
 * other mode it emits nothing.
 */
package com.fenvevia.learninglog.ui.home

import E.m_2
import E.s_2

import com.fenvevia.learninglog.ui.theme.AppColors
import com.fenvevia.learninglog.ui.theme.AppThemeMode

internal class SelectedThemeIcon(
    private val themeMode: AppThemeMode,
    private val mode: AppThemeMode,
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // When changed and 11 is 2 and G() is true, U() runs instead of the equality check and
        // draw.
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
            return
        }

        if (themeMode == mode) {
            C.T0_2.b(X1.a_2.x(), null, null, colors.primary, composer, 48, 4)
        }
    }
}
