/*
 * Predicate that passes a list item only when its pinned flag is true.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal object PinnedEntryFilter : (LearningEntryListItem) -> Boolean {
    override fun invoke(item: LearningEntryListItem): Boolean {
        return item.pinned
    }
}
