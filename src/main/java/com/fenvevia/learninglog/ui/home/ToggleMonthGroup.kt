/*
 * Toggles one month title in the expanded-groups set. It decides by the expansion flag captured at
 * construction rather than by the set's current contents.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal class ToggleMonthGroup(
    private val isMonthExpanded: Boolean,
    private val monthTitle: String,
    private val expandedGroups: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        // Collapse an expanded month, expand a collapsed one
        expandedGroups.value = if (isMonthExpanded) expandedGroups.value - monthTitle else expandedGroups.value + monthTitle
    }
}
