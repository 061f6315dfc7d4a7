/*
 * Zero-argument action that forwards the key of the held category to viewModel.selectCategory,
 * with the category fixed when the action is built.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.ui.navigation.LearningCategory

internal class SelectCategoryAction(
    private val viewModel: HomeViewModel,
    private val category: LearningCategory
) : () -> Unit {
    override fun invoke() {
        viewModel.selectCategory(category.key)
    }
}
