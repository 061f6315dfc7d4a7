/*
 * Passes each new tags string straight to viewModel.updateTags, without any check.
 */
package com.fenvevia.learninglog.ui.entry

/**
 * 标签变更处理。
 */
internal class TagsChangeHandler(private val viewModel: EntryViewModel) : (String) -> Unit {
    override fun invoke(tags: String) {
        viewModel.updateTags(tags)
    }
}
