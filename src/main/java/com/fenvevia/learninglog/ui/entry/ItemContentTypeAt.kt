/*
 * Index-based adapter for content types: reads items[index] and passes it to contentType.
 */
package com.fenvevia.learninglog.ui.entry

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
