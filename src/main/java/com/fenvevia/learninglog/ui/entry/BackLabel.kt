/*
 * Back-arrow icon with a content description, drawn in the primary text colour. It has no click
 * handling, so the caller has to place it inside something clickable.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.theme.AppColors

private class BackLabel(
    private val colors: AppColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.ArrowBack, "返回", tint = colors.textPrimary)
    }
}
