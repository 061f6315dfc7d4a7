/*
 * Item function that ignores its argument and always returns null, so every item reports the same
 * content type.
 */
package com.fenvevia.learninglog.ui.entry

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
