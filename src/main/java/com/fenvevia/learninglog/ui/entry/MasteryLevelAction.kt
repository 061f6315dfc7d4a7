/*
 * Turns the zero-based button index into a one-based level: index 0 sets level 1, and index 4 sets
 * level 5.
 */
package com.fenvevia.learninglog.ui.entry

// 掌握度按钮点击：按下标更新掌握度，等级从 1 开始。
internal class MasteryLevelAction(
    private val viewModel: EntryViewModel,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateMasteryLevel(index + 1)
    }
}
