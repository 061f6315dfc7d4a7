/*
 * Draws a KnowledgeType's displayName through the same Y2.b call and a3 field o as EntryLabelText.
 * It reads displayName on each call.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import C.a3
import C.b3

import E.m_2
import E.s_2

import H1.l_2

import U1.e_2

import V1.k_2

import com.fenvevia.learninglog.ui.navigation.KnowledgeType

internal class EntryTypeLabel(private val type: KnowledgeType) : k_2(2), e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any { invoke(p1 as m_2, (p2 as Number).toInt()); return l_2.a }

    fun invoke(composer: m_2, flags: Int) {
        // The early exit needs flags and 0xb to equal 2 and G() to be true, and then only U()
        // runs. Flags 2 qualifies; flags 3 gives 3 and is drawn.
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.G()) { composerImpl.U(); return }
        }
        Y2.b(type.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as s_2).m(b3.a) as a3).o, composer, 0, 0, 65534)
    }
}
