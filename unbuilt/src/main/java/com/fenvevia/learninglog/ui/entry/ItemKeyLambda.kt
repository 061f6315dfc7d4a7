/*
 * Produces an item key from an index. The untyped invoke casts the index to Number, and the Int
 * invoke calls key with the index and items[index].
 */
package com.fenvevia.learninglog.ui.entry

import U1.c_2
import U1.e_2

import V1.k_2

class ItemKeyLambda(
    private val key: e_2<Any, Any, Any>,
    private val items: List<Any>,
) : k_2(1), c_2<Any?, Any?> {

    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())

    /**
     * An index outside items throws IndexOutOfBoundsException before key is ever called.
     */
    fun invoke(index: Int): Any = key.invoke(index, items[index])
}
