/*
 * Gives every entry the same content type, the constant "entry_card", whatever the entry holds.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

object EntryCardType : Function1<LearningEntryListItem, Any> {
    override fun invoke(item: LearningEntryListItem): Any {
        return "entry_card"
    }
}
