/*
 * Composable label for the date field. It shows the knowledge type's display name followed by a
 * fixed suffix, so each type gets its own label text.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

// Date field label built from the knowledge type's display name.
class DatePickerLabel(private val currentType: KnowledgeType) {
    @Composable
    operator fun invoke() {
        val displayName = this.currentType.displayName
        Text("${displayName}日期")
    }
}
