/*
 * Returns an entry's id as its key; equal ids give equal keys, whatever else the entries hold.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

object GroupEntryIdKey : Function1<LearningEntryListItem, Any> {
    override fun invoke(item: LearningEntryListItem): Any {
        return item.id
    }
}
