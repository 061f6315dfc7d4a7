/*
 * Returns key(items[index]) for an index; an out-of-range index throws before key is called.
 */
package com.fenvevia.learninglog.ui.home

class CustomCategoryKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
