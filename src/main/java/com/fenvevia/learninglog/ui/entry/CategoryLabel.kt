/*
 * Shows a LearningCategory's display name in the small label style, the same style StatusLabel and
 * PriorityLabel use.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.navigation.LearningCategory

// Category chip label.
class CategoryLabel(private val cat: LearningCategory) {
    @Composable
    operator fun invoke() {
        val displayName = this.cat.displayName
        Text(
            displayName,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
