/*
 * Returns contentType(items[index]); paired with CustomCategoryContentType, it yields null for
 * every valid index.
 */
package com.fenvevia.learninglog.ui.home

class CustomCategoryContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
