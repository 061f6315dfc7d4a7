/*
 * Always yields null as the item type. items[index] is still read, so an index outside the list
 * throws.
 */
package com.fenvevia.learninglog.ui.entry

import U1.c_2

import V1.k_2

class ItemTypeLambda(
    private val items: List<Any>,
) : k_2(1), c_2<Any?, Any?> {

    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())

    fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}
