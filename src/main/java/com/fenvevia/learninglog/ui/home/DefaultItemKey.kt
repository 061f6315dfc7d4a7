/*
 * Key function that returns null for every item, whatever its value.
 */
package com.fenvevia.learninglog.ui.home

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
