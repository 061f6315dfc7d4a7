/*
 * Passes true to setShowDataMenu for the showDataMenu state; DismissDataMenuAction passes false.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

internal class OpenDataMenuAction(private val showDataMenu: i0_2<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        setShowDataMenu(showDataMenu, true)
    }
}
