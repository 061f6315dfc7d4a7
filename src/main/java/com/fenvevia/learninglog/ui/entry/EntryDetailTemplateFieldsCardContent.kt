/*
 * Renders an entry's template fields as a fixed label, an 8dp gap and the raw templateFields text,
 * with no check for blank content.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.theme.AppColors

/**
 * 模板字段卡片内容
 */
@Composable
internal fun EntryDetailTemplateFieldsCardContent(
    colors: AppColors,
    currentEntry: LearningEntry
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("模板字段", style = MaterialTheme.typography.labelLarge, color = colors.textSecondary)
        Spacer(Modifier.height(8.dp))
        // The stored string is shown as is, so nothing inside it is parsed or formatted here, and
        // an empty value still leaves the label showing.
        Text(currentEntry.templateFields, style = MaterialTheme.typography.bodyMedium, color = colors.textPrimary)
    }
}
