/*
 * Fills a menu column with one entry per AppThemeMode value. Each entry's text and icon are
 * wrapped through h_2.b, its click handler is a ThemeModeItemClick kept in the composer, and all
 * three go to x0_2.d. The handler holds onThemeModeChange, the entry's mode and showThemeMenu.
 */
package com.fenvevia.learninglog.ui.home

import C.x0_2
import E.i0_2
import E.l_2
import E.m_2
import E.s_2
import M.h_2
import com.fenvevia.learninglog.ui.theme.AppColors
import com.fenvevia.learninglog.ui.theme.AppThemeMode
import r.q_2

internal class ThemeModeMenuContent(
    private val colors: AppColors,
    private val themeMode: AppThemeMode,
    private val showThemeMenu: i0_2<Boolean>,
    private val onThemeModeChange: (AppThemeMode) -> Unit
) : Function3<q_2, m_2, Int, Unit> {
    override fun invoke(columnScope: q_2, composer: m_2, changed: Int) {
        // If the mask test on changed gives 16 and G() returns true, only U() runs and no entries
        // are emitted.
        if ((changed and 81) == 16 && (composer as s_2).G()) {
            (composer as s_2).U()
            return
        }
        // Entries appear in the declaration order of AppThemeMode.entries.
        AppThemeMode.entries.forEach { mode ->
            val text = h_2.b(
                composer,
                95026475,
                ThemeModeItemText(
                    mode,
                    colors
                )
            )
            val composerImpl = composer as s_2
            // Reuse the remembered click handler until the callback or the mode changes
            composerImpl.Z(-845196266)
            // Uses or, not ||, so both g calls run on every pass, whatever the first one returns.
            val invalid = composerImpl.g(onThemeModeChange) or composerImpl.g(mode)
            var onClick = composerImpl.P()
            if (invalid || onClick === l_2.a) {
                onClick = ThemeModeItemClick(
                    onThemeModeChange,
                    mode,
                    showThemeMenu
                )
                composerImpl.l0(onClick)
            }
            composerImpl.t(false)
            // The icon also gets the current themeMode, so it sees both the chosen mode and this
            // entry's mode; the text gets only the entry's mode and colors.
            x0_2.d(
                text,
                onClick as () -> Unit,
                null,
                h_2.b(
                    composerImpl,
                    518038344,
                    ThemeModeItemIcon(
                        themeMode,
                        mode,
                        colors
                    )
                ),
                null,
                false,
                null,
                null,
                null,
                composerImpl,
                3078,
                500
            )
        }
    }
}
