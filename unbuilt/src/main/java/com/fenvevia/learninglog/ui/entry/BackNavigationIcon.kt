/*
 * Hands onBack unchanged to x0_2.g as its first argument, next to a BackLabel wrapped by h_2.b
 * under key 1061022179. The colors value reaches only that label.
 */
package com.fenvevia.learninglog.ui.entry

import C.x0_2
import E.m_2
import E.s_2
import M.h_2
import com.fenvevia.learninglog.ui.theme.AppColors

// 返回导航按钮，点击时触发返回回调。
internal class BackNavigationIcon(
    private val onBack: () -> Unit,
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

        x0_2.g(
            onBack, null, false, null, null,
            h_2.b(composer, 1061022179, BackLabel(colors)), composer, 196608, 30,
        )
    }
}
