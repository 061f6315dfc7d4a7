/*
 * Label that shows the knowledge type's display name in accent blue. It uses labelLarge typography
 * with 12dp horizontal and 6dp vertical padding.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import com.fenvevia.learninglog.ui.theme.AppColors

private class CategoryTitle(
    private val type: KnowledgeType,
    private val colors: AppColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The text is read from the type given at construction, so a different type needs a new
        // instance.
        Text(
            text = type.displayName,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = colors.accentBlue,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
