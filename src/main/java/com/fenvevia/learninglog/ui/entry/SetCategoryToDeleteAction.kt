/*
 * Writes the bound name into the shared categoryToDelete state, and any composable that reads that
 * state recomposes with the new value.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

// Marks the given custom category for deletion.
class SetCategoryToDeleteAction(
    private val name: String,
    private val categoryToDelete: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        categoryToDelete.value = name
    }
}
