/*
 * Builds a callback that copies each typed value into the new-name state.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal fun CategoryNewNameUpdater(newName: MutableState<String>): (String) -> Unit =
    { newName.value = it }
