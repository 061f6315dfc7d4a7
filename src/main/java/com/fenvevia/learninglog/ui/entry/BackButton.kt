/*
 * Clickable back control: an icon button that calls the supplied onBack on every tap. It draws the
 * back arrow in the theme's primary text colour and carries a content description for
 * accessibility.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.theme.AppColors

private class BackButton(
    private val onBack: () -> Unit,
    private val colors: AppColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = onBack) {
            Icon(Icons.Default.ArrowBack, "返回", tint = colors.textPrimary)
        }
    }
}
