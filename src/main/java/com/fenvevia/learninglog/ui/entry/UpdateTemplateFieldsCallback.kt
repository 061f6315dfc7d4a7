/*
 * Passes each new template-fields text straight to viewModel.updateTemplateFields; nothing is
 * trimmed or checked here.
 */
package com.fenvevia.learninglog.ui.entry

// 模板字段文本变化时更新 ViewModel。
internal class UpdateTemplateFieldsCallback(
    private val viewModel: EntryViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.updateTemplateFields(text)
    }
}
