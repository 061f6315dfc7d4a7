/*
 * Maps an index to a content type by applying the function to the captured list's entry at that
 * index; an out-of-range index throws.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal class LateItemsContentTypeAdapter(
    private val contentType: (LearningEntryListItem) -> Any,
    private val items: List<LearningEntryListItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
