/*
 * Returns the constant "entry_card" for any entry, so all entries share one content type.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

object GroupEntryCardType : Function1<LearningEntryListItem, Any> {
    override fun invoke(item: LearningEntryListItem): Any {
        return "entry_card"
    }
}
