/*
 * Passes null to viewModel.selectCategory, the value AllCategoryItem checks for its marker.
 */
package com.fenvevia.learninglog.ui.home

internal class ClearCategoryAction(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.selectCategory(null)
    }
}
