/*
 * Click callback bound to one EntryStatus that sends the status's key, not the status object, to
 * the view model.
 */
package com.fenvevia.learninglog.ui.entry

import com.fenvevia.learninglog.ui.navigation.EntryStatus

// Selects the given status.
class UpdateStatusAction(
    private val viewModel: EntryViewModel,
    private val status: EntryStatus
) : () -> Unit {
    override fun invoke() {
        this.viewModel.updateStatus(this.status.key)
    }
}
