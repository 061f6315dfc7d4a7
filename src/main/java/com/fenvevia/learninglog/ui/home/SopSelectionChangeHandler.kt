/*
 * Builds a handler for checked states: true adds the SOP's id and false removes it. Repeating the
 * same state leaves the set unchanged.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.data.db.entity.LearningEntry

internal fun SopSelectionChangeHandler(
    sop: LearningEntry,
    selectedExportIds: MutableState<Set<Long>>
): (Boolean) -> Unit =
    { checked ->
        val selected = selectedExportIds.value
        selectedExportIds.value = if (checked) selected + sop.id else selected - sop.id
    }
