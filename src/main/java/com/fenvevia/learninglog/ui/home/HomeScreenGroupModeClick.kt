/*
 * Click handler for one grouping-mode button: it stores the chosen mode and expands the group
 * whose title matches the current time.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal class HomeScreenGroupModeClick(
    private val mode: EntryGroupMode,
    private val groupMode: MutableState<EntryGroupMode>,
    private val expandedGroups: MutableState<Set<String>>
) : () -> Unit {
    override fun invoke() {
        groupMode.value = mode
        val now = System.currentTimeMillis()
        val currentTitle = entryGroupTitle(now, mode)
        // Month mode also expands today's Day-mode title, so today's group is opened as well as
        // this month's.
        val extraExpandedGroups = if (mode == EntryGroupMode.Month) {
            setOf(entryGroupTitle(now, EntryGroupMode.Day))
        } else {
            emptySet()
        }
        // Titles are added to the expanded set, never removed.
        expandedGroups.value = expandedGroups.value + currentTitle + extraExpandedGroups
    }
}
