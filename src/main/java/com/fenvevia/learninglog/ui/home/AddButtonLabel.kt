/*
 * Draws the add icon with an accessibility description built from the selected type's displayName,
 * falling back to a fixed word when no type is selected.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

internal class AddButtonLabel(private val selectedType: KnowledgeType?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The composable runs with the caller's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "添加${selectedType?.displayName ?: "记录"}"
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
