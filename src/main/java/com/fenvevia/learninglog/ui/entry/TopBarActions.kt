/*
 * Supplies the trailing actions of a top app bar as a RowScope lambda. The edit button forwards
 * taps straight to onEdit. The delete button deletes nothing itself; it only sets the shared
 * showDeleteDialog flag, and code that watches that flag shows the dialog.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fenvevia.learninglog.ui.theme.AppColors

private class TopBarActions(
    private val onEdit: () -> Unit,
    private val colors: AppColors,
    private val showDeleteDialog: MutableState<Boolean>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Actions() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Actions() {
        IconButton(onClick = onEdit) {
            Icon(Icons.Default.Edit, "编辑", tint = colors.accentBlue)
        }
        // remember keeps a single lambda across recompositions, so IconButton gets a stable
        // onClick. That lambda captures the showDeleteDialog state from the first composition.
        IconButton(onClick = remember { { showDeleteDialog.value = true } }) {
            Icon(Icons.Default.Delete, "删除", tint = colors.primaryLight)
        }
    }
}
