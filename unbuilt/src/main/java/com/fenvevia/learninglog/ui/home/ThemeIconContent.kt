/*
 * Draws a filled palette vector icon tinted with colors.primaryLight. The shape is built at most
 * once while the shared field a.a_2.f stays set: the first call finds it null, feeds a fixed list
 * of path commands into the builder, stores builder.b() in that field, and later calls and other
 * instances reuse the stored icon.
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

internal class ThemeIconContent(
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // When changed and 11 is 2 and G() returns true, U() runs instead and nothing is drawn on
        // this pass; for example, changed 2 or 6 masks to 2.
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            composer.U()
            return
        }

        // Palette icon is built once and cached
        var paletteIcon = a.a_2.f
        if (paletteIcon == null) {
            val builder = d_2("Filled.Palette")
            val defaultFillType = A.a
            val fill = N_2(W.s_2.b)
            val path = g1_2(1)
            // Every value here is a literal, so editing one reshapes the icon for all callers, but
            // only on a run where a.a_2.f is still null.
            path.k(12.0f, 2.0f)
            path.e(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f)
            path.m(4.49f, 10.0f, 10.0f, 10.0f)
            path.f(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
            path.f(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f)
            path.f(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f)
            path.f(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
            path.g(16.0f)
            path.f(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f)
            path.e(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f)
            path.d()
            path.k(17.5f, 13.0f)
            path.f(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.f(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
            path.m(1.5f, 0.67f, 1.5f, 1.5f)
            path.e(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f)
            path.d()
            path.k(14.5f, 9.0f)
            path.e(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f)
            path.e(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f)
            path.l(16.0f, 6.67f, 16.0f, 7.5f)
            path.e(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f)
            path.d()
            path.k(5.0f, 11.5f)
            path.e(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f)
            path.l(8.0f, 10.67f, 8.0f, 11.5f)
            path.e(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f)
            path.l(5.0f, 12.33f, 5.0f, 11.5f)
            path.d()
            path.k(11.0f, 7.5f)
            path.e(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f)
            path.l(8.0f, 8.33f, 8.0f, 7.5f)
            path.e(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f)
            path.l(11.0f, 6.67f, 11.0f, 7.5f)
            path.d()
            // path.i is added with 0 and the N_2 fill made from W.s_2.b before builder.b()
            // produces the icon that gets cached.
            d_2.a(builder, path.i, 0, fill)
            paletteIcon = builder.b()
            a.a_2.f = paletteIcon
        }
        // The tint comes from colors on each call while the shape is shared, so a new colors value
        // changes the color without rebuilding the path.
        T0_2.b(paletteIcon, "\u5207\u6362\u4e3b\u9898", null, colors.primaryLight, composer, 48, 4)
    }
}
