/*
 * Builds a callback that toggles whether this SOP's id is in the selected-export set.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.data.db.entity.LearningEntry

/**
 * A new set is assigned each time instead of changing the old one in place, so the MutableState
 * sees a new value. Calling the callback twice restores the original set.
 */
internal fun ToggleSopSelectionAction(
    sop: LearningEntry,
    selectedExportIds: MutableState<Set<Long>>
): () -> Unit =
    {
        val selected = selectedExportIds.value
        selectedExportIds.value =
            if (selected.contains(sop.id)) selected - sop.id else (selected + sop.id)
    }
