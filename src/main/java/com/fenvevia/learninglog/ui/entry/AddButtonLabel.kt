/*
 * Text for the dialog's add button, shown in the primary color. Taking a RowScope lets an instance
 * be passed where a RowScope receiver lambda is expected, such as a button's content.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.theme.AppColors

// Label of the dialog's add button.
class AddButtonLabel(private val colors: AppColors) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            "\u6dfb\u52a0",
            color = this.colors.primary
        )
    }
}
