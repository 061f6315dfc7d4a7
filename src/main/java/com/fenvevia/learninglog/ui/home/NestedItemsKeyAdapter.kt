package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import kotlin.jvm.internal.Lambda

internal class NestedItemsKeyAdapter(
    private val key: (LearningEntryListItem) -> Any,
    private val items: List<LearningEntryListItem>,
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
