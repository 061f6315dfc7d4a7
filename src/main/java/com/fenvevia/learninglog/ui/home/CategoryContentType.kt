/*
 * Returns null for any item, so every entry using it reports one shared content type.
 */
package com.fenvevia.learninglog.ui.home

object CategoryContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
