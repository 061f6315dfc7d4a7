/*
 * Maps a list index to the key of the item at that index. An index outside items throws.
 */
package com.fenvevia.learninglog.ui.home

public class ItemKeyLookup(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
