/*
 * Forwards a click to viewModel.save with onBack; whether and when onBack runs is left to save.
 */
package com.fenvevia.learninglog.ui.entry

// 保存按钮点击回调。
internal class SaveAction(
    private val viewModel: EntryViewModel,
    private val onBack: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.save(onBack)
    }
}
