/*
 * Confirms a pending import: it hides the confirmation flag and clears the pending URI, then hands
 * the URI to viewModel.importAllData with context.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

import android.content.Context
import android.net.Uri

internal class ConfirmImportAction(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val pendingImportUriDelegate: i0_2<Uri?>,
    private val showImportConfirmDelegate: i0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Read first, since the pending URI is cleared next; with none pending, nothing is
        // imported.
        val uri = pendingImportUriOf(pendingImportUriDelegate)
        setShowImportConfirm(showImportConfirmDelegate, false)
        setPendingImportUri(pendingImportUriDelegate, null)
        if (uri != null) {
            viewModel.importAllData(context, uri)
        }
    }
}
