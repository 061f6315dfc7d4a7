package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal class NestedItemsContentTypeAdapter(
    private val contentType: (LearningEntryListItem) -> Any,
    private val items: List<LearningEntryListItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
