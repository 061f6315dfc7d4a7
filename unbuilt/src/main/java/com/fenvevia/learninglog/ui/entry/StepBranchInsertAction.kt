/*
 * Inserts a branch action's steps after a given step, takes the checked set that insertStepsAfter
 * returns, and saves the entry with ACTIVE status.
 */
package com.fenvevia.learninglog.ui.entry

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 插入分支步骤
 */
internal fun StepBranchInsertAction(
    currentEntry: LearningEntry,
    checkedSteps: Set<Int>,
    insertAfterIndex: Int,
    branch: BranchAction,
    scope: CoroutineScope,
    repository: LearningRepository,
    onEntryUpdated: (LearningEntry) -> Unit
) {
    val newSteps = insertStepsAfter(
        currentEntry.steps,
        checkedSteps,
        insertAfterIndex,
        branch.insertSteps.map { branchActionToStep(branch, it) }
    )
    // Checked indices are stored as an ascending comma-separated string, so a set of {3, 1}
    // becomes "1,3".
    val newCheckedStr = newSteps.checkedSteps.sorted().joinToString(",")
    val updated = currentEntry.copy(
        steps = newSteps.steps,
        checkedSteps = newCheckedStr,
        status = com.fenvevia.learninglog.ui.navigation.EntryStatus.ACTIVE.key
    )
    scope.launch {
        repository.update(updated)
        // The callback receives the updated entry only after the repository write has returned.
        onEntryUpdated(updated)
    }
}
