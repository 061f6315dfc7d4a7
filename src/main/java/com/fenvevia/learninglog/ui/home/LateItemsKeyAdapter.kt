/*
 * Maps an index to a key by applying the key function to the captured list's entry at that index;
 * an out-of-range index throws.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

internal class LateItemsKeyAdapter(
    private val key: (LearningEntryListItem) -> Any,
    private val items: List<LearningEntryListItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
