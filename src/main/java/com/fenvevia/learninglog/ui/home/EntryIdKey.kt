/*
 * Returns an entry's id as its key, so entries with equal ids produce equal keys.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

object EntryIdKey : Function1<LearningEntryListItem, Any> {
    override fun invoke(item: LearningEntryListItem): Any {
        return item.id
    }
}
