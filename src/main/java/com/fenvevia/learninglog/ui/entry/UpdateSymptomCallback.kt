/*
 * Passes each new symptom text straight to viewModel.updateSymptom; nothing is trimmed or checked
 * here.
 */
package com.fenvevia.learninglog.ui.entry

// 症状文本变化时更新 ViewModel。
internal class UpdateSymptomCallback(
    private val viewModel: EntryViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.updateSymptom(text)
    }
}
