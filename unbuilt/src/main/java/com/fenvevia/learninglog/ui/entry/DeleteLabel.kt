/*
 * Draws the icon from d_2.s() with the string 删除, tinted colors.primaryLight like the warning card
 * rather than textPrimary. TopBarActions supplies it only in edit mode.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2
import E.m_2
import E.s_2
import com.fenvevia.learninglog.ui.theme.AppColors
import v2.d_2

// 删除按钮图标。
internal class DeleteLabel(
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

        T0_2.b(d_2.s(), "删除", null, colors.primaryLight, composer, 48, 4)
    }
}
