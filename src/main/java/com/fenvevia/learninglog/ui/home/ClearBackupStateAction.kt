/*
 * Callback that resets backup state through viewModel.clearBackupState().
 */
package com.fenvevia.learninglog.ui.home

internal class ClearBackupStateAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearBackupState()
    }
}
