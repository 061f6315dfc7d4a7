/*
 * Maps a list index to the content type of the item at that index, computed by the given
 * contentType function.
 */
package com.fenvevia.learninglog.ui.home

public class ItemContentTypeLookup(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
