/*
 * Hands a vector image named Filled.BarChart, a label and colors.accentBlue to T0_2.b. The image
 * is built from three point lists on the first call and stored in v2.l_2.a_3, so later calls and
 * other instances reuse it.
 */
package com.fenvevia.learninglog.ui.home

import C.T0_2
import E.m_2
import E.s_2
import W.N_2
import a0.A
import a0.d_2
import a0.h_2
import a0.l_2
import a0.p_2
import a0.t_2
import com.fenvevia.learninglog.ui.theme.AppColors

internal class BarChartIcon(private val colors: AppColors) : Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changed: Int) {
        // Same skip test as MoreMenuButtonContent.
        if ((changed and 11) == 2 && (composer as s_2).G()) {
            (composer as s_2).U()
        } else {
            // Build the bar chart icon once and keep it in the shared cache
            var icon = v2.l_2.a_3
            if (icon == null) {
                val builder = d_2("Filled.BarChart")
                val fillType = A.a
                val black = W.s_2.b
                val fill = N_2(black)
                // A single close object ends all three lists.
                val close = h_2.b
                // Each list starts at a point, then 4, a middle value and -4. Start y plus the
                // middle value is 20 in all three lists (9+11, 13+7, 4+16), while the start x
                // differs (4, 16, 10).
                val firstBar = arrayListOf(
                    l_2(4.0f, 9.0f),
                    p_2(4.0f),
                    t_2(11.0f),
                    p_2(-4.0f),
                    close
                )
                d_2.a(builder, firstBar, 0, fill)
                // Each list gets its own N_2 fill, all made from the same black.
                val secondFill = N_2(black)
                val secondBar = arrayListOf(
                    l_2(16.0f, 13.0f),
                    p_2(4.0f),
                    t_2(7.0f),
                    p_2(-4.0f),
                    close
                )
                d_2.a(builder, secondBar, 0, secondFill)
                val thirdFill = N_2(black)
                val thirdBar = arrayListOf(
                    l_2(10.0f, 4.0f),
                    p_2(4.0f),
                    t_2(16.0f),
                    p_2(-4.0f),
                    close
                )
                d_2.a(builder, thirdBar, 0, thirdFill)
                icon = builder.b()
                v2.l_2.a_3 = icon
            }
            T0_2.b(icon, "统计", null, colors.accentBlue, composer, 48, 4)
        }
    }
}
