/*
 * Clears the data-menu flag, then hands exportZipLauncher a .zip name stamped with the local time.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2
import c.i_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ExportZipAction(
    private val exportZipLauncher: i_2<String>,
    private val showDataMenu: i0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setShowDataMenu(showDataMenu, false)
        // Locale.US keeps the digits ASCII; a time of 14:05:09 ends the name as _140509.zip.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        exportZipLauncher.a("BYDLearningLog_backup_$timestamp.zip")
    }
}
