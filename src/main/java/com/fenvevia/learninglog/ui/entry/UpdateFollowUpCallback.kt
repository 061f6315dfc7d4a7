/*
 * Passes each new follow-up text straight to viewModel.updateFollowUp; nothing is trimmed or
 * checked here.
 */
package com.fenvevia.learninglog.ui.entry

// 跟进文本变化时更新 ViewModel。
internal class UpdateFollowUpCallback(
    private val viewModel: EntryViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.updateFollowUp(text)
    }
}
