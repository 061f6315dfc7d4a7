/*
 * Forwards a click to viewModel.delete with onBack; whether and when onBack runs is left to
 * delete.
 */
package com.fenvevia.learninglog.ui.entry

// 删除按钮点击回调。
internal class DeleteAction(
    private val viewModel: EntryViewModel,
    private val onBack: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.delete(onBack)
    }
}
