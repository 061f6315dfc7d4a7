/*
 * Draws the text label for one grouping mode's segmented button.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class HomeScreenGroupLabel(
    private val mode: EntryGroupMode
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags show no changed input and the composer is skipping, it jumps past
        // the group and the text is not redrawn.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val composeContent: @Composable () -> Unit = {
            Text(mode.label)
        }
        // Composable lambdas take the composer and changed flags as trailing arguments.
        @Suppress("UNCHECKED_CAST")
        (composeContent as (Composer, Int) -> Unit)(composer, 0)
    }
}
