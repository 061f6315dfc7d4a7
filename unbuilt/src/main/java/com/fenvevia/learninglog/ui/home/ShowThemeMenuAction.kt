/*
 * Sets the show-theme-menu flag to true through setShowThemeMenu; CloseThemeMenuAction sets it
 * back.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

internal class ShowThemeMenuAction(
    private val showThemeMenuDelegate: i0_2
) : () -> Unit {
    override fun invoke() {
        setShowThemeMenu(showThemeMenuDelegate, true)
    }
}
