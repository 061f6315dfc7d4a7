/*
 * Click handler that removes the type filter by passing null to selectType.
 */
package com.fenvevia.learninglog.ui.home

internal class ClearTypeAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.selectType(null)
    }
}
