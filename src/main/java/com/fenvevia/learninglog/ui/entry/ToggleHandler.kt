/*
 * Boolean callback that passes each new pinned value straight to EntryViewModel.updatePinned.
 */
package com.fenvevia.learninglog.ui.entry

// Updates the pinned flag.
class ToggleHandler(private val viewModel: EntryViewModel) : (Boolean) -> Unit {
    override fun invoke(pinned: Boolean) {
        this.viewModel.updatePinned(pinned)
    }
}
