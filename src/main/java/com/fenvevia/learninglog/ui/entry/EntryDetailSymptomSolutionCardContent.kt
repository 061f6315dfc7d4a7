/*
 * Renders the symptom and solution section of an entry detail card as a padded column, showing
 * each labelled block only when its text is not blank.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.theme.AppColors

/**
 * 异常现象/处理办法卡片内容
 */
@Composable
internal fun EntryDetailSymptomSolutionCardContent(
    currentEntry: LearningEntry,
    colors: AppColors
) {
    // spacedBy puts 10dp between every child Text, so the gap between a label and its body matches
    // the gap between the two blocks.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Blank means empty or only whitespace, so such a symptom hides both label and body; the
        // two checks are independent, so either block, both or neither can appear.
        if (!currentEntry.symptom.isBlank()) {
            Text("异常现象", style = MaterialTheme.typography.labelLarge, color = colors.textSecondary)
            Text(currentEntry.symptom, style = MaterialTheme.typography.bodyMedium, color = colors.textPrimary)
        }
        if (!currentEntry.solution.isBlank()) {
            Text(
                "处理办法 / 预防点",
                style = MaterialTheme.typography.labelLarge,
                color = colors.textSecondary
            )
            Text(
                currentEntry.solution,
                style = MaterialTheme.typography.bodyMedium,
                color = colors.textPrimary
            )
        }
    }
}
