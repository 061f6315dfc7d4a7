/*
 * Applies a chosen mode: it clears the menu flag first, then calls onThemeModeChange(mode), so the
 * flag is already false even if that callback throws.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

import com.fenvevia.learninglog.ui.theme.AppThemeMode

internal class SelectThemeModeAction(
    private val onThemeModeChange: (AppThemeMode) -> Unit,
    private val mode: AppThemeMode,
    private val showThemeMenuDelegate: i0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowThemeMenu(showThemeMenuDelegate, false)
        onThemeModeChange(mode)
    }
}
