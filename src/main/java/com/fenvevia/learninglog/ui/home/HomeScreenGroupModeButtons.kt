/*
 * Fills a single-choice segmented button row with one button per EntryGroupMode entry. Each button
 * is selected when the shared groupMode state equals its mode. Clicks go through
 * HomeScreenGroupModeClick, which writes both groupMode and expandedGroups. Labels are drawn by
 * HomeScreenGroupLabel.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
internal class HomeScreenGroupModeButtons(
    private val groupMode: MutableState<EntryGroupMode>,
    private val expandedGroups: MutableState<Set<String>>
) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) {
        var changed = changed
        // If the caller passed no change info for the row scope, the code checks the scope itself
        // and records it: 4 means changed, 2 means unchanged.
        if ((changed and 0xE) == 0) {
            changed = (changed or (if (composer.changed(rowScope)) 4 else 2))
        }
        // Skips only when the scope is marked unchanged and the other checked bits are clear.
        if ((changed and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val composeContent: @Composable () -> Unit = {
            EntryGroupMode.entries.forEachIndexed { index, mode ->
                val shape = SegmentedButtonDefaults.itemShape(index = index, count = EntryGroupMode.entries.size)
                rowScope.SegmentedButton(
                    selected = groupMode.value == mode,
                    onClick = remember(mode) {
                        HomeScreenGroupModeClick(mode, groupMode, expandedGroups)
                    },
                    shape = shape,
                    icon = {},
                    label = { HomeScreenGroupLabel(mode)(currentComposer, 0) }
                )
            }
        }
        // Composable lambdas take the composer and changed flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        (composeContent as (Composer, Int) -> Unit)(composer, 0)
    }
}
