/*
 * Turns a per-entry content-type function into a per-index one by applying it to the captured
 * list's entry at that index; an index outside the list throws.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal class ItemsContentTypeAdapter(
    private val contentType: (LearningEntryListItem) -> Any,
    private val items: List<LearningEntryListItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
