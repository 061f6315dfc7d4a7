/*
 * Click handler that opens the bound entry by passing its id to onEntryClick.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal class OpenEntryClick(
    private val onEntryClick: (Long) -> Unit,
    private val entry: LearningEntryListItem,
) : () -> Unit {
    override fun invoke() {
        onEntryClick(entry.id)
    }
}
