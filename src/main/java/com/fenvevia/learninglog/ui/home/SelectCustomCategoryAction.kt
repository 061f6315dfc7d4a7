/*
 * Passes the stored key string unchanged to viewModel.selectCategory; CustomCategoryItem builds
 * that key.
 */
package com.fenvevia.learninglog.ui.home

internal class SelectCustomCategoryAction(
    private val viewModel: HomeViewModel,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        viewModel.selectCategory(key)
    }
}
