/*
 * Index adapter for content types: index i yields contentType(items[i]), and a null result is
 * passed through unchanged.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.ui.navigation.KnowledgeType

class ItemContentTypeFromList(
    private val contentType: (Any?) -> Any?,
    private val items: List<KnowledgeType>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
