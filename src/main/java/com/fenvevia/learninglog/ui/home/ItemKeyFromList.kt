/*
 * Adapts an item key function to index lookups: index i yields key(items[i]), and an out-of-range
 * index throws.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.ui.navigation.KnowledgeType

class ItemKeyFromList(
    private val key: (Any?) -> Any,
    private val items: List<KnowledgeType>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
