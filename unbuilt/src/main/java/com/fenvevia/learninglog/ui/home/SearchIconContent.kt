/*
 * Draws a search icon tinted with the hint colour. The vector path is built on the first call and
 * kept in the shared slot a.a_2.g. Every later call from any instance reuses that same image.
 */
package com.fenvevia.learninglog.ui.home

import C.T0_2

import E.g1_2
import E.m_2
import E.s_2

import W.N_2

import a0.A
import a0.d_2

import com.fenvevia.learninglog.ui.theme.AppColors

internal class SearchIconContent(
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
            return
        }
        // Builds the Filled.Search vector once and caches it for later calls.
        var icon = a.a_2.g
        // Only a null slot triggers the build, so once it is filled later calls go straight to
        // drawing.
        if (icon == null) {
            val builder = d_2("Filled.Search")
            val defaultFillType = A.a
            val fill = N_2(W.s_2.b)
            val path = g1_2(1)
            path.k(15.5F, 14.0F)
            path.h(-0.79F)
            path.j(-0.28F, -0.27F)
            path.e(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F)
            path.e(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F)
            path.l(3.0F, 5.91F, 3.0F, 9.5F)
            path.l(5.91F, 16.0F, 9.5F, 16.0F)
            path.f(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F)
            path.j(0.27F, 0.28F)
            path.p(0.79F)
            path.j(5.0F, 4.99F)
            path.i(20.49F, 19.0F)
            path.j(-4.99F, -5.0F)
            path.d()
            // Every point named in the second group, (9.5, 14), (5, 9.5), (9.5, 5) and (14, 9.5),
            // lies 4.5 units from (9.5, 9.5).
            path.k(9.5F, 14.0F)
            path.e(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F)
            path.l(7.01F, 5.0F, 9.5F, 5.0F)
            path.l(14.0F, 7.01F, 14.0F, 9.5F)
            path.l(11.99F, 14.0F, 9.5F, 14.0F)
            path.d()
            d_2.a(builder, path.i, 0, fill)
            icon = builder.b()
            // The built icon is stored before it is drawn, so even this first call leaves the slot
            // filled for the next.
            a.a_2.g = icon
        }
        T0_2.b(icon, null, null, colors.getTextHint_0d7_KjU(), composer, 48, 4)
    }
}
