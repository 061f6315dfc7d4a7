/*
 * Renders a day's collapsible header with its entry count, and toggles the day title in the
 * expanded-groups set when tapped.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class DayGroupItem(
    private val dayTitle: String,
    private val entries: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val isDayExpanded: Boolean,
    private val expandedGroups: MutableState<Set<String>>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            val size: Int = entries.size
            DateGroupHeader(dayTitle, size, colors, isDayExpanded, true) {
                // For example, with set {"A"} and day "B" collapsed, a tap gives {"A", "B"}; if "B" is
                // expanded, it is removed and {"A"} remains.
                expandedGroups.value = if (isDayExpanded) {
                    expandedGroups.value - dayTitle
                } else {
                    expandedGroups.value + dayTitle
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
