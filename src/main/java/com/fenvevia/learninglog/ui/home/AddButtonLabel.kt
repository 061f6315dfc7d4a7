/*
 * Draws the add icon with an accessibility description built from the selected type's displayName,
 * falling back to a fixed word when no type is selected.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

internal class AddButtonLabel(private val selectedType: KnowledgeType?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "添加${selectedType?.displayName ?: "记录"}"
        )
    }
}
