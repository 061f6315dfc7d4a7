/*
 * Supplies the delete button's content, which RecordingSection wraps with M.h_2.b. Its typed
 * invoke passes d_2.s(), a fixed label string, a c_2.j modifier of 20 and the primaryLight colour
 * from colors to T0_2.b.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2

import E.m_2
import E.s_2

import H1.l_2

import U1.e_2

import V1.k_2

import androidx.compose.foundation.layout.c_2

import com.fenvevia.learninglog.ui.theme.AppColors

import v2.d_2

internal class DeleteRecordingLabel(private val colors: AppColors) : k_2(2), e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any { invoke(p1 as m_2, (p2 as Number).toInt()); return l_2.a }

    fun invoke(composer: m_2, flags: Int) {
        if ((flags and 0xb) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.G()) { composerImpl.U(); return }
        }
        T0_2.b(d_2.s(), "删除录音", c_2.j(Q.l_2.b, 20f), colors.getPrimaryLight_0d7_KjU(), composer, 432, 0)
    }
}
