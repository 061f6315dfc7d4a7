/*
 * Passes each new branch-rules text straight to viewModel.updateBranchRules; nothing is trimmed or
 * checked here.
 */
package com.fenvevia.learninglog.ui.entry

// 分支规则文本变化时更新 ViewModel。
internal class UpdateBranchRulesCallback(
    private val viewModel: EntryViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.updateBranchRules(text)
    }
}
