/*
 * Renders an EntryStatus's display name as a small label. It uses the same labelSmall style as
 * PriorityLabel and CategoryLabel, so all the chips read alike.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.navigation.EntryStatus

// Status chip label.
class StatusLabel(private val status: EntryStatus) {
    @Composable
    operator fun invoke() {
        val displayName = this.status.displayName
        Text(
            displayName,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
