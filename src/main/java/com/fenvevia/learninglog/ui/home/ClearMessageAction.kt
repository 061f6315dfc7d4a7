/*
 * Callback that only forwards to viewModel.clearMessage().
 */
package com.fenvevia.learninglog.ui.home

internal class ClearMessageAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearMessage()
    }
}
