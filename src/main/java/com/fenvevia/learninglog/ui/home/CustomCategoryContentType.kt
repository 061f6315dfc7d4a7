/*
 * Returns null for every item, giving all custom category entries one shared content type.
 */
package com.fenvevia.learninglog.ui.home

object CustomCategoryContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
