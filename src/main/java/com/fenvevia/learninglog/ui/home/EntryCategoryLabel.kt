/*
 * Draws a small text label with a category name, in whatever color the caller passes in.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun EntryCategoryLabel(categoryName: String, categoryColor: Color) {
    // Only the text is drawn here, with no background or border. It uses the same padding and
    // style as EntryTypeLabel.
    Text(
        text = categoryName,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = categoryColor,
        style = MaterialTheme.typography.labelSmall
    )
}
