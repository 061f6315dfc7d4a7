/*
 * Draws a 32dp close icon for the full-screen viewer. It uses the theme's primary text colour at
 * 80% opacity, and its content description gives accessibility services a label.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.ui.theme.AppColors

private class CloseLabel(
    private val colors: AppColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Close, "关闭", Modifier.size(32.dp), tint = colors.textPrimary.copy(alpha = 0.8f))
    }
}
