package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal class NestedItemsKeyAdapter(
    private val key: (LearningEntryListItem) -> Any,
    private val items: List<LearningEntryListItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
