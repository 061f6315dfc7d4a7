/*
 * Click callback bound to one priority value, which it passes unchanged to
 * EntryViewModel.updatePriority on every call.
 */
package com.fenvevia.learninglog.ui.entry

// Selects the given priority.
class UpdatePriorityAction(private val viewModel: EntryViewModel, private val priority: Int) :
    () -> Unit {
    override fun invoke() {
        this.viewModel.updatePriority(this.priority)
    }
}
