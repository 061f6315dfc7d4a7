/*
 * Draws an 18 dp delete icon tinted with the theme's textHint color.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.ui.theme.AppColors

@Composable
internal fun EntryDeleteLabel(colors: AppColors) {
    // The contentDescription is what accessibility services announce, because the icon shows no
    // visible text.
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "删除",
        modifier = Modifier.size(18.dp),
        tint = colors.textHint
    )
}
