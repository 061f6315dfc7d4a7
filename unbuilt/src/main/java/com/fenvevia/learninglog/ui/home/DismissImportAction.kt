/*
 * Cancels the import: it clears the confirmation flag and the pending URI and never calls the view
 * model.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

import android.net.Uri

internal class DismissImportAction(
    private val showImportConfirmDelegate: i0_2<Boolean>,
    private val pendingImportUriDelegate: i0_2<Uri?>
) : () -> Unit {
    override fun invoke() {
        setShowImportConfirm(showImportConfirmDelegate, false)
        setPendingImportUri(pendingImportUriDelegate, null)
    }
}
