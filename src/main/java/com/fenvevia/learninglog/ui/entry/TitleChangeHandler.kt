/*
 * Text-change callback that forwards every title edit, including an empty string, to
 * EntryViewModel.updateTitle.
 */
package com.fenvevia.learninglog.ui.entry

// Forwards title edits to the view model.
class TitleChangeHandler(private val viewModel: EntryViewModel) : (String) -> Unit {
    override fun invoke(title: String) {
        this.viewModel.updateTitle(title)
    }
}
