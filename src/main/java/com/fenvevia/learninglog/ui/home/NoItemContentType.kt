/*
 * A content-type function that returns null for any item it is given.
 */
package com.fenvevia.learninglog.ui.home

public object NoItemContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
