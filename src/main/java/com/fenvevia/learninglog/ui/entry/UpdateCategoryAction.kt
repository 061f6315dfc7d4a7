/*
 * Click callback for a built-in LearningCategory. It sends the category's key to updateCategory,
 * as UpdateCategoryKeyAction does with a plain key.
 */
package com.fenvevia.learninglog.ui.entry

import com.fenvevia.learninglog.ui.navigation.LearningCategory

// Selects a built-in category.
class UpdateCategoryAction(
    private val viewModel: EntryViewModel,
    private val cat: LearningCategory
) : () -> Unit {
    override fun invoke() {
        this.viewModel.updateCategory(this.cat.key)
    }
}
