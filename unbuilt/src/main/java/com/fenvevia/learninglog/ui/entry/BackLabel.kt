/*
 * Draws the icon from c_2.u() with the string 返回, tinted colors.textPrimary; BackNavigationIcon is
 * what builds it.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2
import E.m_2
import E.s_2
import com.fenvevia.learninglog.ui.theme.AppColors
import d0.c_2

// 返回按钮图标。
internal class BackLabel(
    private val colors: AppColors,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        if ((changed and 0xB) == 2) {
            val stableComposer = composer as s_2
            if (stableComposer.G()) {
                stableComposer.U()
                return
            }
        }

        T0_2.b(c_2.u(), "返回", null, colors.textPrimary, composer, 48, 4)
    }
}
