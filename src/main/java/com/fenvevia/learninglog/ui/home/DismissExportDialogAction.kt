/*
 * Builds a callback that only hides the export dialog and leaves the selection as it is.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState

internal fun DismissExportDialogAction(
    showExportDialog: MutableState<Boolean>
): () -> Unit = { showExportDialog.value = false }
