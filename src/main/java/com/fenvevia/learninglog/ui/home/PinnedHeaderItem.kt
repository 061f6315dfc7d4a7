/*
 * Renders the pinned-section header as a lazy-list item, showing the count of pinned entries
 * captured when the item was built.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class PinnedHeaderItem(
    private val pinnedEntries: List<LearningEntryListItem>,
    private val colors: AppColors,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            PinnedSectionHeader(pinnedEntries.size, colors)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
