/*
 * Hands a vector image named Filled.MoreVert, a label and colors.textSecondary to T0_2.b. The
 * image is assembled from three path groups on the first call and stored in X1.a_2.f, outside any
 * instance, so every later call and every other instance reuses it.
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

internal class MoreMenuButtonContent(private val colors: AppColors) :
    Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Same skip test as the other content classes, here with mask 11 and value 2.
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            (composer as s_2).U()
        } else {
            // Build the "more" icon once and keep it in the shared cache
            var icon = X1.a_2.f
            if (icon == null) {
                val builder = d_2("Filled.MoreVert")
                val fillType = A.a
                val fill = N_2(W.s_2.b)
                val path = g1_2(1)
                // Each of the three groups starts on x = 12, at y 8, 10 and 16, and the end
                // offsets of its four calls add up to zero on both axes, so it ends where it
                // began. The groups cover y 4–8, 10–14 and 16–20; the first moves up from its
                // start, and the other two move down.
                path.k(12.0f, 8.0f)
                path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.m(-0.9f, -2.0f, -2.0f, -2.0f)
                path.m(-2.0f, 0.9f, -2.0f, 2.0f)
                path.m(0.9f, 2.0f, 2.0f, 2.0f)
                path.d()
                path.k(12.0f, 10.0f)
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.m(0.9f, 2.0f, 2.0f, 2.0f)
                path.m(2.0f, -0.9f, 2.0f, -2.0f)
                path.m(-0.9f, -2.0f, -2.0f, -2.0f)
                path.d()
                path.k(12.0f, 16.0f)
                path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.m(0.9f, 2.0f, 2.0f, 2.0f)
                path.m(2.0f, -0.9f, 2.0f, -2.0f)
                path.m(-0.9f, -2.0f, -2.0f, -2.0f)
                path.d()
                d_2.a(builder, path.i, 0, fill)
                icon = builder.b()
                X1.a_2.f = icon
            }
            T0_2.b(icon, "更多", null, colors.textSecondary, composer, 48, 4)
        }
    }
}
