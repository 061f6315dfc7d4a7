/*
 * Passes each new steps text straight to viewModel.updateSteps; nothing is trimmed or checked
 * here.
 */
package com.fenvevia.learninglog.ui.entry

// 步骤文本变化时更新 ViewModel。
internal class UpdateStepsCallback(
    private val viewModel: EntryViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.updateSteps(text)
    }
}
