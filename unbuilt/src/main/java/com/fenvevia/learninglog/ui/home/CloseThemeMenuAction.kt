package com.fenvevia.learninglog.ui.home

import E.i0_2

internal class CloseThemeMenuAction(
    private val showThemeMenuDelegate: i0_2
) : () -> Unit {
    override fun invoke() {
        setShowThemeMenu(showThemeMenuDelegate, false)
    }
}
