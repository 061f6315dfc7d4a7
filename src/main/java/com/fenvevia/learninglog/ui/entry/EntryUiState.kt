/*
 * Holds every editable field of one learning entry, plus edit-mode and error flags, as a single
 * immutable value whose defaults describe a new note.
 */
package com.fenvevia.learninglog.ui.entry

import com.fenvevia.learninglog.ui.entry.EntryViewModelKt.defaultStatusFor

/**
 * Defaults are evaluated on each construction, so learnDate is the current time at that moment,
 * and status is derived from the entryType actually passed, because entryType is declared before
 * it.
 */
data class EntryUiState(
    val title: String = "",
    val content: String = "",
    val category: String = "material",
    val masteryLevel: Int = 3,
    val tags: String = "",
    val audioPath: String? = null,
    val imagePaths: String? = null,
    val learnDate: Long = System.currentTimeMillis(),
    val entryType: String = "note",
    val status: String = defaultStatusFor(entryType, "active"),
    val priority: Int = 1,
    val steps: String = "",
    val checkedSteps: String = "",
    val symptom: String = "",
    val solution: String = "",
    val templateFields: String = "",
    val followUp: String = "",
    val pinned: Boolean = false,
    val sourceEntryId: Long = 0,
    val branchRules: String = "",
    val isEditMode: Boolean = false,
    val loadedEntryId: Long = 0L,
    val error: String? = null
)
