/*
 * Compose content for a button label: an icon, a spacer, then text that includes stepNumber. When
 * the skip check fails, the three are emitted in that order, with 16f and 4f passed as the
 * modifier arguments for the icon and the spacer.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2
import C.Y2

import E.m_2
import E.s_2

import U1.f_2

import W.N_2

import a0.d_2

import androidx.compose.foundation.layout.c_2

import e1.B_2

import r.X_2

internal class ClearStepsButtonLabel(private val stepNumber: Int) : f_2 {
    override fun invoke(receiver: X_2, composer: m_2, changed: Int) {
        // 参数未变化且可跳过时不重新绘制
        if ((changed and 0x51) == 0x10 && (composer as s_2).G()) {
            composer.U()
        } else {
            // The vector is built only on a call that finds v2.l_2.g null, and it is then stored
            // there. Later recompositions reuse the cached instance and do not rebuild the path.
            val undoIcon = v2.l_2.g ?: d_2("Filled.Undo").path(
                fill = N_2(W.s_2.b),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = 0,
                strokeLineJoin = 0,
                strokeLineMiter = 4f,
                pathFillType = 0,
            ) {
                moveTo(12.5f, 8f)
                curveToRelative(-2.65f, 0f, -5.05f, 0.99f, -6.9f, 2.6f)
                lineTo(2f, 7f)
                verticalLineToRelative(9f)
                horizontalLineToRelative(9f)
                lineToRelative(-3.62f, -3.62f)
                curveToRelative(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f)
                curveToRelative(3.54f, 0f, 6.55f, 2.31f, 7.6f, 5.5f)
                lineToRelative(2.37f, -0.78f)
                curveTo(21.08f, 11.03f, 17.15f, 8f, 12.5f, 8f)
                close()
            }.build().also { v2.l_2.g = it }
            val modifier = Q.l_2.b
            T0_2.b(undoIcon, null, c_2.j(modifier, 16f), 0L, composer, 432, 8)
            B_2.c(composer, c_2.m(modifier, 4f))
            // The text is a fixed prefix, the decimal form of stepNumber and a fixed suffix, so
            // stepNumber 3 puts "3" between them.
            Y2.b("\u56de\u5230\u7b2c" + stepNumber + "\u6b65", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
