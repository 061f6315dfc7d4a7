/*
 * Sets the shared flag that shows the delete dialog. Calling it while the flag is already true
 * changes nothing.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

private class ShowDeleteDialogAction(
    private val showDeleteDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = true
    }
}
