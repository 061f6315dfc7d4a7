/*
 * Closes the delete confirmation dialog by clearing its flag, deleting nothing.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

/**
 * 取消删除弹窗
 */
internal fun EntryDismissDeleteDialog(
    showDeleteDialog: MutableState<Boolean>
) {
    showDeleteDialog.value = false
}
