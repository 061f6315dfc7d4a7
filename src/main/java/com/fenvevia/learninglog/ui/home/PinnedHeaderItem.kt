/*
 * Renders the pinned-section header as a lazy-list item, showing the count of pinned entries
 * captured when the item was built.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class PinnedHeaderItem(
    private val pinnedEntries: List<LearningEntryListItem>,
    private val colors: AppColors,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        PinnedSectionHeader(pinnedEntries.size, colors)
    }
}
