/*
 * Passes false to setShowDataMenu, the counterpart of OpenDataMenuAction's true.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

internal class DismissDataMenuAction(private val showDataMenu: i0_2<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        setShowDataMenu(showDataMenu, false)
    }
}
