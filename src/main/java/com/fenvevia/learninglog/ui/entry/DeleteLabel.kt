/*
 * Trash-can delete icon drawn in the theme's primaryLight colour. It is purely visual, and taps
 * are handled by the button around it.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.theme.AppColors

private class DeleteLabel(
    private val colors: AppColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Delete, "删除", tint = colors.primaryLight)
    }
}
