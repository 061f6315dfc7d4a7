package com.fenvevia.learninglog.ui.home

import E.i0_2
import c.i_2

internal class ImportJsonAction(
    private val importLauncher: i_2<Array<String>>,
    private val showDataMenu: i0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setShowDataMenu(showDataMenu, false)
        importLauncher.a(arrayOf("application/json", "text/*", "*/*"))
    }
}
