package com.fenvevia.learninglog.ui.home

import E.i0_2
import c.i_2

internal class ImportZipAction(
    private val importZipLauncher: i_2<Array<String>>,
    private val showDataMenu: i0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setShowDataMenu(showDataMenu, false)
        importZipLauncher.a(arrayOf("application/zip", "application/octet-stream", "*/*"))
    }
}
