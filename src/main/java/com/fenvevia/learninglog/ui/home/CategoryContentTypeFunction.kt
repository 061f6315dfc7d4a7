/*
 * Maps an index to contentType(items[index]); when contentType is CategoryContentType, every valid
 * index yields null.
 */
package com.fenvevia.learninglog.ui.home

class CategoryContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
