/*
 * Maps an index to key(items[index]); an index out of range throws before key runs.
 */
package com.fenvevia.learninglog.ui.home

class CategoryKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
