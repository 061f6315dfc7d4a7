/*
 * Builds a callback that sends the original name and the current edit text to onRename, then
 * clears editingName to end editing.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal fun CategoryRenameAction(
    onRename: (String, String) -> Unit,
    name: String,
    editValue: MutableState<String>,
    editingName: MutableState<String?>
): () -> Unit =
    {
        onRename(name, editValue.value)
        editingName.value = null
    }
