/*
 * Builds the top bar's trailing actions: a delete button that appears only while the page state is
 * in edit mode, then a save button that always appears. Each invocation creates new DeleteAction
 * and SaveAction objects that share the same viewModel and onBack, so both buttons pass control to
 * the view model.
 */
package com.fenvevia.learninglog.ui.entry

import C.x0_2
import E.h1_2
import E.m_2
import E.s_2
import M.h_2
import com.fenvevia.learninglog.ui.theme.AppColors
import r.X_2

// 顶部动作区：编辑模式下显示删除按钮，始终显示保存按钮。
internal class TopBarActions(
    private val stateDelegate: h1_2,
    private val viewModel: EntryViewModel,
    private val onBack: () -> Unit,
    private val colors: AppColors,
) : Function3<X_2, m_2, Int, Unit> {
    override fun invoke(
        rowScope: X_2,
        composer: m_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16) {
            val initialComposer = composer as s_2
            if (initialComposer.G()) {
                initialComposer.U()
                return
            }
        }

        val stableComposer = composer as s_2
        // The conditional delete button sits between Z(-608698521) and t(false), and t(false) runs
        // whether or not the branch was taken.
        stableComposer.Z(-608698521)
        if (`AddEditEntryScreen$lambda$0`(stateDelegate).isEditMode) {
            x0_2.g(
                DeleteAction(viewModel, onBack), null, false, null, null,
                h_2.b(stableComposer, -152006705, DeleteLabel(colors)), stableComposer, 196608, 30,
            )
        }

        stableComposer.t(false)
        x0_2.k(
            SaveAction(viewModel, onBack), null, false, null, null, null, null, null, null,
            h_2.b(stableComposer, 33747348, SaveLabel(colors)), stableComposer, 805306368, 510,
        )
    }
}
