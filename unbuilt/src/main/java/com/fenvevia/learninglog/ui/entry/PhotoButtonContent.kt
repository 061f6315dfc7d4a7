/*
 * Draws the contents of the take-photo button in a row: a 16f camera icon, a 4f gap via B_2.c and
 * a text label. The icon vector is built on first draw and cached in c_2.b, then reused. The label
 * reads photoPaths on every composition, so it switches as soon as the first path is added.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2
import C.Y2

import E.g1_2
import E.m_2
import E.s_2

import O.t_2

import W.N_2

import a0.A
import a0.d_2
import a0.n_2
import a0.r_2

import d0.c_2

import e1.B_2

import r.X_2

/**
 * 拍照按钮内容。
 */
internal class PhotoButtonContent(private val photoPaths: t_2<String>) : (X_2, m_2, Int) -> Unit {
    override fun invoke(rowScope: X_2, composer: m_2, changed: Int) {
        // With the masked flags equal to 16 and G() true, only U() runs and the row content is not
        // redrawn.
        if ((changed and 81) == 16 && (composer as s_2).G()) {
            composer.U()
        } else {
            // 首次使用时构建 Filled.CameraAlt 图标并缓存
            var icon = c_2.b
            if (icon == null) {
                val builder = d_2("Filled.CameraAlt")
                val defaultFillType = A.a
                val black = W.s_2.b
                val fill = N_2(black)
                // The first part of the icon is four nodes added with their own fill before the
                // body path, so both parts end up in one image in this order.
                val lensNodes = arrayListOf(
                    a0.l_2(12.0f, 12.0f),
                    r_2(-3.2f),
                    n_2(3.2f, 3.2f, 6.4f),
                    n_2(3.2f, 3.2f, -6.4f)
                )
                d_2.a(builder, lensNodes, 0, fill)
                // The body path uses a second N_2 of the same color, and each of its two command
                // groups ends with d() before the list is added.
                val bodyFill = N_2(black)
                val path = g1_2(1)
                path.k(9.0f, 2.0f)
                path.i(7.17f, 4.0f)
                path.i(4.0f, 4.0f)
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.p(12.0f)
                path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.h(16.0f)
                path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.i(22.0f, 6.0f)
                path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.h(-3.17f)
                path.i(15.0f, 2.0f)
                path.i(9.0f, 2.0f)
                path.d()
                path.k(12.0f, 17.0f)
                path.f(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                path.m(2.24f, -5.0f, 5.0f, -5.0f)
                path.m(5.0f, 2.24f, 5.0f, 5.0f)
                path.m(-2.24f, 5.0f, -5.0f, 5.0f)
                path.d()
                d_2.a(builder, path.i, 0, bodyFill)
                icon = builder.b()
                c_2.b = icon
            }
            T0_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.c_2.j(Q.l_2.b, 16f),
                0L,
                composer,
                432,
                8
            )
            B_2.c(composer, androidx.compose.foundation.layout.c_2.m(Q.l_2.b, 4f))
            // Shows "拍照" while the list is empty and "再拍一张" once it holds at least one path.
            Y2.b(
                if (photoPaths.isEmpty()) "拍照" else "再拍一张",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
