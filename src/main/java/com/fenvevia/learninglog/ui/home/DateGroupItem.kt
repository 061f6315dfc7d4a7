/*
 * Renders a date group's header row and wires its tap to expand or collapse that group. The shared
 * state is expandedGroups, a set of expanded group titles, which the remembered toggle
 * replaces on each tap.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class DateGroupItem(
    private val title: String,
    private val entries: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val isExpanded: Boolean,
    private val expandedGroups: MutableState<Set<String>>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged
        if (changed and 0x51 == 0x10) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val count = entries.size
        composer.startReplaceableGroup(-844595132)
        // Both changed() calls must run on every pass in the same order, because the composer
        // matches them to slots by position. A new flag or title rebuilds the toggle, so it does
        // not keep a stale value.
        val invalid = composer.changed(isExpanded) or composer.changed(title)
        var rememberedValue = composer.rememberedValue()
        if (invalid || rememberedValue == Composer.Empty) {
            // Toggles this group's membership in the expanded set
            rememberedValue = {
                val current = expandedGroups.value
                val newSet = when {
                    // Example: with set {A}, toggling expanded group A writes {}, while toggling
                    // collapsed group B writes {A, B}. Adding a title that is already present
                    // leaves the set equal.
                    isExpanded -> current - title
                    else -> current + title
                }
                expandedGroups.value = newSet
            }
            composer.updateRememberedValue(rememberedValue)
        }
        val onToggle = rememberedValue as () -> Unit
        // This closes the group opened before the remember step. Start and end calls must pair up
        // within this pass.
        composer.endReplaceableGroup()
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            DateGroupHeader(
                title = title,
                count = count,
                colors = colors,
                isExpanded = isExpanded,
                onToggle = onToggle,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
