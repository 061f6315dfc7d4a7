/*
 * Renders a month's collapsible header with the month's total entry count, and toggles the month
 * title in the expanded-groups set when tapped.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class MonthGroupItem(
    private val monthTitle: String,
    private val monthDayGroups: Map<String, List<Pair<String, List<LearningEntryListItem>>>>,
    private val colors: AppColors,
    private val isMonthExpanded: Boolean,
    private val expandedGroups: MutableState<Set<String>>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            // Total entries across all day groups of this month
            val count: Int = monthDayGroups[monthTitle]?.sumOf { it.second.size } ?: 0
            val isExpanded: Boolean = isMonthExpanded
            DateGroupHeader(monthTitle, count, colors, isExpanded) {
                // Chooses removal or insertion by the captured flag: with set {"A"}, month "A" and the
                // flag true, a tap leaves an empty set.
                expandedGroups.value = if (isMonthExpanded) {
                    expandedGroups.value - monthTitle
                } else {
                    expandedGroups.value + monthTitle
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
