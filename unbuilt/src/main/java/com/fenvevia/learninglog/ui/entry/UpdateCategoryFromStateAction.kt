/*
 * Reads the category from the form state when clicked rather than when built, and passes it back
 * to updateCategory, so the latest value is always used.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.State

// Re-selects the category currently held in the form state.
class UpdateCategoryFromStateAction(
    private val viewModel: EntryViewModel,
    private val state: State<EntryFormState>
) : () -> Unit {
    override fun invoke() {
        this.viewModel.updateCategory(this.state.value.category)
    }
}
