/*
 * Builds a callback that marks this category as the one being edited. It fills the edit text with
 * the current name, so CategoryRenameAction starts from it.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal fun CategoryStartEditAction(
    name: String,
    editingName: MutableState<String?>,
    editValue: MutableState<String>
): () -> Unit =
    {
        editingName.value = name
        editValue.value = name
    }
