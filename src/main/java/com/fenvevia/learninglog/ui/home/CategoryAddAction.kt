/*
 * Builds an add callback that passes a non-blank new name to onAdd and then empties the field.
 * Empty or whitespace-only input does nothing.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal fun CategoryAddAction(
    onAdd: (String) -> Unit,
    newName: MutableState<String>
): () -> Unit =
    {
        if (newName.value.isNotBlank()) {
            onAdd(newName.value)
            newName.value = ""
        }
    }
