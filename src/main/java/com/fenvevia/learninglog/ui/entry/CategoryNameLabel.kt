/*
 * Label for an entry's category. It draws the category name in the category's own colour, with the
 * same padding and labelLarge style as the type label.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class CategoryNameLabel(
    private val categoryName: String,
    private val categoryColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The colour is used exactly as given, so a category colour with low alpha gives faint
        // text.
        Text(
            text = categoryName,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = categoryColor,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
