/*
 * Keys pinned lazy-list items by entry id, which must be unique across the list.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal object PinnedEntryKey : (LearningEntryListItem) -> Any {
    override fun invoke(entry: LearningEntryListItem): Any {
        return entry.id
    }
}
