/*
 * A one-argument callable that casts its input to String and returns it unchanged. INSTANCE is one
 * shared instance.
 */
package com.fenvevia.learninglog.ui.entry

import U1.c_2

import V1.k_2

internal class IdentityStringMapper : k_2(1), c_2 {
    fun invoke(`it`: String): Any { return `it` }
    override fun invoke(p1: Any?): Any { return invoke(p1 as String) }
    companion object {
        @JvmField
        val INSTANCE: IdentityStringMapper = IdentityStringMapper()
    }
}
