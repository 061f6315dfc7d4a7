/*
 * Predicate that returns the item's pinned flag: pinned entries pass and unpinned entries are
 * rejected.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal object RegularEntryFilter : (LearningEntryListItem) -> Boolean {
    override fun invoke(item: LearningEntryListItem): Boolean {
        return item.pinned
    }
}
