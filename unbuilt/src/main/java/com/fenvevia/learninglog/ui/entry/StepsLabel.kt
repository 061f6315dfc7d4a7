/*
 * Shows the steps field's label, choosing between an operation-steps wording and a task-steps
 * wording by the entry type held in the page state.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import E.h1_2
import E.m_2
import E.s_2
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

// 步骤字段标签：SOP 类型与其他类型使用不同文案。
internal class StepsLabel(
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

        // The state's entryType is compared with KnowledgeType.SOP.key, not with the enum value.
        // Any other key, including an unrecognised one, gets 任务步骤，每行一步.
        Y2.b(
            if (`AddEditEntryScreen$lambda$0`(stateDelegate).entryType == KnowledgeType.SOP.key) {
                "操作步骤，每行一步"
            } else {
                "任务步骤，每行一步"
            },
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            0, 0, 131070,
        )
    }
}
