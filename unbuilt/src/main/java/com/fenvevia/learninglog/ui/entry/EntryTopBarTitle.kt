/*
 * Renders the title of the add/edit page. It reads the page state through stateDelegate on every
 * invocation and puts 编辑 (in edit mode) or 添加 (otherwise) before currentType.displayName.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import E.h1_2
import E.m_2
import E.s_2
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

// 顶部栏标题：编辑模式显示“编辑”，否则显示“添加”，后接当前类型名称。
internal class EntryTopBarTitle(
    private val currentType: KnowledgeType,
    private val stateDelegate: h1_2,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Only when changed masked with 0xB equals 2 and G() returns true is U() called and the
        // title text skipped.
        if ((changed and 0xB) == 2) {
            val stableComposer = composer as s_2
            if (stableComposer.G()) {
                stableComposer.U()
                return
            }
        }

        // 读取页面委托状态
        val state = `AddEditEntryScreen$lambda$0`(stateDelegate)
        Y2.b(
            if (state.isEditMode) {
                "编辑${currentType.displayName}"
            } else {
                "添加${currentType.displayName}"
            },
            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            0, 0, 131070,
        )
    }
}
