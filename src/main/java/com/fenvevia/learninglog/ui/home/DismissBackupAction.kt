/*
 * Makes the same call as ClearBackupStateAction: dismissing also runs
 * viewModel.clearBackupState().
 */
package com.fenvevia.learninglog.ui.home

internal class DismissBackupAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearBackupState()
    }
}
