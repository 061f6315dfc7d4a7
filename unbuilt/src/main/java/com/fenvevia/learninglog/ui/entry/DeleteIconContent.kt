/*
 * Draws the cancel icon on each photo's delete button. The vector is built on first use and kept
 * in the static d_2.b field for later draws. The icon is tinted with colors.primaryLight_0d7_KjU
 * and labelled "删除".
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2

import E.g1_2
import E.m_2
import E.s_2

import W.N_2

import a0.A

import androidx.compose.foundation.layout.c_2

import com.fenvevia.learninglog.ui.theme.AppColors

import v2.d_2

/**
 * 删除按钮图标。
 */
internal class DeleteIconContent(private val colors: AppColors) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // When the masked flags equal 2 and G() returns true, only U() is called and nothing is
        // drawn; any other combination draws the icon.
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
        } else {
            // 首次使用时构建 Filled.Cancel 图标并缓存
            var icon = d_2.b
            // d_2.b is read through the type name, so every instance shares it and the path below
            // is built only while it is still null.
            if (icon == null) {
                val builder = a0.d_2("Filled.Cancel")
                val defaultFillType = A.a
                val fill = N_2(W.s_2.b)
                val path = g1_2(1)
                path.k(12.0f, 2.0f)
                path.e(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.m(4.47f, 10.0f, 10.0f, 10.0f)
                path.m(10.0f, -4.47f, 10.0f, -10.0f)
                path.l(17.53f, 2.0f, 12.0f, 2.0f)
                path.d()
                // Second command group, begun after the first group's d(); both groups go to the
                // builder as one list with the same fill.
                path.k(17.0f, 15.59f)
                path.i(15.59f, 17.0f)
                path.i(12.0f, 13.41f)
                path.i(8.41f, 17.0f)
                path.i(7.0f, 15.59f)
                path.i(10.59f, 12.0f)
                path.i(7.0f, 8.41f)
                path.i(8.41f, 7.0f)
                path.i(12.0f, 10.59f)
                path.i(15.59f, 7.0f)
                path.i(17.0f, 8.41f)
                path.i(13.41f, 12.0f)
                path.i(17.0f, 15.59f)
                path.d()
                a0.d_2.a(builder, path.i, 0, fill)
                icon = builder.b()
                d_2.b = icon
            }
            T0_2.b(
                icon,
                "删除",
                c_2.j(Q.l_2.b, 16f),
                colors.primaryLight_0d7_KjU,
                composer,
                432,
                0
            )
        }
    }
}
