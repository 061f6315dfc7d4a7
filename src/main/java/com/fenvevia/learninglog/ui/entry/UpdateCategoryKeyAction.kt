/*
 * Click callback that selects the category named by a plain key string, so no LearningCategory
 * instance is needed.
 */
package com.fenvevia.learninglog.ui.entry

// Selects a category by its key.
class UpdateCategoryKeyAction(private val viewModel: EntryViewModel, private val key: String) :
    () -> Unit {
    override fun invoke() {
        this.viewModel.updateCategory(this.key)
    }
}
