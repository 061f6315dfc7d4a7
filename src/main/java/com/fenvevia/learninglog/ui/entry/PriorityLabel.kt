/*
 * Shows a priority label string supplied by the caller in the small label style. Unlike
 * StatusLabel, it takes the text directly rather than reading it from a model.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Priority chip label.
class PriorityLabel(private val label: String) {
    @Composable
    operator fun invoke() {
        Text(
            this.label,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
