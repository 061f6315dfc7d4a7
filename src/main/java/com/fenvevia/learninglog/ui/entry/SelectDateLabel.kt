/*
 * Shows the Material DateRange icon in the hint color, with a fixed content description for
 * accessibility services. Because the library supplies this icon, no cached vector is needed.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.theme.AppColors

// Date range icon tinted with the hint color.
class SelectDateLabel(private val colors: AppColors) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Default.DateRange,
            "选择日期",
            tint = this.colors.textHint
        )
    }
}
