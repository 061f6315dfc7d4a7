/*
 * Builds the export-confirm callback. It hides the dialog first, then asks the view model to
 * export the currently selected IDs as SOP JSON with the given context.
 */
package com.fenvevia.learninglog.ui.home

import android.content.Context
import androidx.compose.runtime.MutableState

internal fun ExportConfirmAction(
    viewModel: HomeViewModel,
    context: Context,
    showExportDialog: MutableState<Boolean>,
    selectedExportIds: MutableState<Set<Long>>
): () -> Unit =
    {
        showExportDialog.value = false
        viewModel.exportSelectedSopJson(context, selectedExportIds.value)
    }
