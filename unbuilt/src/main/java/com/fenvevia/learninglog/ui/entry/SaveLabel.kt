/*
 * Renders the text 保存 in colors.primary as the content TopBarActions wraps for its save button.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import E.m_2
import E.s_2
import com.fenvevia.learninglog.ui.theme.AppColors
import r.X_2

// 保存按钮文案，使用主色。
internal class SaveLabel(
    private val colors: AppColors,
) : Function3<X_2, m_2, Int, Unit> {
    override fun invoke(
        rowScope: X_2,
        composer: m_2,
        changed: Int,
    ) {
        // Because this content also receives rowScope, the early return masks changed with 0x51
        // and compares it with 16. The rowScope itself is never read in the body.
        if ((changed and 0x51) == 16) {
            val stableComposer = composer as s_2
            if (stableComposer.G()) {
                stableComposer.U()
                return
            }
        }

        Y2.b(
            "保存", null, colors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131066,
        )
    }
}
