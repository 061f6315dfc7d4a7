/*
 * Dismiss callback that only closes the add-category dialog and leaves the typed name in place for
 * ResetCategoryDialogAction to clear.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

// Closes the add-category dialog.
class HideAddCategoryDialogAction(private val showAddCategoryDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showAddCategoryDialog.value = false
    }
}
