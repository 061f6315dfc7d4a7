/*
 * Reads the entry type from the form state during composition, so the label updates when the type
 * changes. titleLabelFor turns the type into the label text.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// Title field label matching the current entry type.
class TitleLabel(private val state: State<EntryFormState>) {
    @Composable
    operator fun invoke() {
        val s = titleLabelFor(this.state.value.entryType)
        Text(s)
    }
}
