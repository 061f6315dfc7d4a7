/*
 * Draws a small text label with the entry type's display name, colored with the theme's
 * accentBlue.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import com.fenvevia.learninglog.ui.theme.AppColors

@Composable
internal fun EntryTypeLabel(type: KnowledgeType, colors: AppColors) {
    // The padding of 10 dp by 4 dp and the labelSmall style are the same as in EntryCategoryLabel.
    // The two labels differ only in their text and color source.
    Text(
        text = type.displayName,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = colors.accentBlue,
        style = MaterialTheme.typography.labelSmall
    )
}
