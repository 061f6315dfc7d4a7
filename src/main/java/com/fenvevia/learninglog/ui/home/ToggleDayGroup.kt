/*
 * Toggles one day title in the expanded-groups set, deciding by the flag captured at construction.
 * Removing an absent title or adding a present one changes nothing.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal class ToggleDayGroup(
    private val isDayExpanded: Boolean,
    private val dayTitle: String,
    private val expandedGroups: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        // Collapse an expanded day, expand a collapsed one
        expandedGroups.value = if (isDayExpanded) expandedGroups.value - dayTitle else expandedGroups.value + dayTitle
    }
}
