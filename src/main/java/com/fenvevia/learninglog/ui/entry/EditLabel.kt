/*
 * Pencil edit icon drawn in the accent blue. It only draws the icon and leaves click handling to
 * whatever button holds it.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.theme.AppColors

private class EditLabel(
    private val colors: AppColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Default.Edit, "编辑", tint = colors.accentBlue)
    }
}
