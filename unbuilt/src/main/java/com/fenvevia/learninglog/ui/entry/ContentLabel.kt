/*
 * Shows the content field's label, computed by contentLabelFor from the state's entryType. The
 * state is re-read through stateDelegate each time, so a changed type yields a new label.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import E.h1_2
import E.m_2
import E.s_2

// 内容字段标签，随当前录入类型变化。
internal class ContentLabel(
    private val stateDelegate: h1_2,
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

        Y2.b(
            contentLabelFor(`AddEditEntryScreen$lambda$0`(stateDelegate).entryType),
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            0, 0, 131070,
        )
    }
}
