/*
 * Adapts a fixed label to a two-argument callable. The untyped invoke casts its arguments to m_2
 * and Int and returns l_2.a, while the typed invoke hands the label and the a3 field o, read via
 * b3.a, to Y2.b.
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

internal class EntryLabelText(private val label: String) : k_2(2), e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any { invoke(p1 as m_2, (p2 as Number).toInt()); return l_2.a }

    fun invoke(composer: m_2, flags: Int) {
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.G()) { composerImpl.U(); return }
        }
        Y2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((composer as s_2).m(b3.a) as a3).o, composer, 0, 0, 65534)
    }
}
