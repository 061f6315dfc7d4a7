/*
 * Opens the add-category dialog with an empty name field.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

// Clears the new category name and opens the add-category dialog.
class ResetCategoryDialogAction(
    private val newCategoryName: MutableState<String>,
    private val showAddCategoryDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The name is cleared before the dialog is shown, so text typed into an earlier dialog
        // does not reappear.
        this.newCategoryName.value = ""
        this.showAddCategoryDialog.value = true
    }
}
