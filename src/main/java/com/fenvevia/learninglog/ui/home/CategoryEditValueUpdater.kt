/*
 * Builds a callback that copies each typed value into the edit-value state.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal fun CategoryEditValueUpdater(editValue: MutableState<String>): (String) -> Unit =
    { editValue.value = it }
