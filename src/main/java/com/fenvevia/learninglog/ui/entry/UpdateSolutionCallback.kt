/*
 * Passes each new solution text straight to viewModel.updateSolution; nothing is trimmed or
 * checked here.
 */
package com.fenvevia.learninglog.ui.entry

// 解决方案文本变化时更新 ViewModel。
internal class UpdateSolutionCallback(
    private val viewModel: EntryViewModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.updateSolution(text)
    }
}
