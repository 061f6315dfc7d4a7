/*
 * Gives every pinned item the same content type, so the lazy list can reuse any card's
 * composition.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal object PinnedEntryContentType : (LearningEntryListItem) -> Any {
    override fun invoke(entry: LearningEntryListItem): Any {
        return "entry_card"
    }
}
