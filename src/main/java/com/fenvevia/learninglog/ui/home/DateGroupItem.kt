/*
 * Renders a date group's header row and wires its tap to expand or collapse that group. The shared
 * state is expandedGroupsDelegate, a set of expanded group titles, which the remembered toggle
 * replaces on each tap.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

internal class DateGroupItem(
    private val title: String,
    private val entries: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val isExpanded: Boolean,
    private val expandedGroupsDelegate: MutableState<Set<String>>,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, index: Int) {
        // Skip recomposition when the inputs are unchanged
        if (index and 0x51 == 0x10) {
            val composer2 = composer
            if (composer2.skipping) {
                composer2.skipToGroupEnd()
                return
            }
        }
        val group = title
        val count = entries.size
        val colors = colors
        val composer3 = composer
        composer3.startReplaceableGroup(-844595132)
        val groupKey = title
        // Both changed() calls must run on every pass in the same order, because the composer
        // matches them to slots by position. A new flag or title rebuilds the toggle, so it does
        // not keep a stale value.
        val invalid = composer3.changed(isExpanded) or composer3.changed(groupKey)
        val isExpanded = isExpanded
        val delegate = expandedGroupsDelegate
        var rememberedValue = composer3.rememberedValue()
        if (invalid || rememberedValue == Composer.Empty) {
            // Toggles this group's membership in the expanded set
            rememberedValue = {
                val key = groupKey
                val current = delegate.value
                val newSet = when {
                    // Example: with set {A}, toggling expanded group A writes {}, while toggling
                    // collapsed group B writes {A, B}. Adding a title that is already present
                    // leaves the set equal.
                    isExpanded -> current - key
                    else -> current + key
                }
                delegate.value = newSet
            }
            composer3.updateRememberedValue(rememberedValue)
        }
        val onToggle = rememberedValue as () -> Unit
        // This closes the group opened before the remember step. Start and end calls must pair up
        // within this pass.
        composer3.endReplaceableGroup()
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            DateGroupHeader(
                title = group,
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
