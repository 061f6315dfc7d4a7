/*
 * Works like SetCategoryToDeleteAction but takes the current category string. That string is
 * captured when the action is built, so later changes to the selection are not seen.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

// Marks the current category for deletion.
class SetCategoryToDeleteCurrentAction(
    private val current: String,
    private val categoryToDelete: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        categoryToDelete.value = this.current
    }
}
