/*
 * Click handler that asks the view model to delete the bound entry by its id.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal class DeleteEntryClick(
    private val viewModel: HomeViewModel,
    private val entry: LearningEntryListItem,
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteEntry(entry.id)
    }
}
