/*
 * Passes each new content text straight to viewModel.updateContent; nothing is trimmed or checked
 * here.
 */
package com.fenvevia.learninglog.ui.entry

// 内容文本变化时更新 ViewModel。
internal class UpdateContentCallback(
    private val viewModel: EntryViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.updateContent(text)
    }
}
