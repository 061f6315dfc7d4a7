/*
 * Shows the current photo zoom as a whole-number percentage. It reads the shared scale state, so
 * the label recomposes whenever the scale changes.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.ui.theme.AppColors

private class ScaleLabel(
    private val colors: AppColors,
    private val scale: androidx.compose.runtime.MutableFloatState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // toInt truncates toward zero, so a scale of 1.257 gives 125.7, which displays as 125%. A
        // scale of exactly 5 displays as 500%.
        Text(
            text = "${(scale.floatValue * 100).toInt()}%",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = colors.textPrimary,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
