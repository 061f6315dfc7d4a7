/*
 * Compose content for the branch button: an icon, a spacer and text chosen from the BranchAction.
 * When the skip check fails, the three are emitted in that order, each from a single call.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2
import C.Y2

import E.m_2
import E.s_2

import U1.f_2

import a.a_2

import androidx.compose.foundation.layout.c_2

import e1.B_2

import r.X_2

internal class BranchButtonLabel(private val branch: BranchAction) : f_2 {
    override fun invoke(receiver: X_2, composer: m_2, changed: Int) {
        // 参数未变化且可跳过时不重新绘制
        if ((changed and 0x51) == 0x10 && (composer as s_2).G()) {
            composer.U()
        } else {
            val modifier = Q.l_2.b
            T0_2.b(a_2.y(), null, c_2.j(modifier, 16f), 0L, composer, 432, 8)
            B_2.c(composer, c_2.m(modifier, 4f))
            // The text depends only on whether branch.insertSteps is empty, which picks one of two
            // fixed labels.
            Y2.b(
                if (branch.insertSteps.isEmpty()) "\u63d2\u5165\u4e0b\u4e00\u6b65" else "\u63d2\u5165\u6458\u8981",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        }
    }
}
