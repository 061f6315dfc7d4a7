/*
 * Adds a step derived from a BranchAction to the entry. branchActionToStep turns the branch into a
 * step, and insertStepAfter returns the new steps together with a checked set. Both go onto a copy
 * of the entry with ACTIVE status, and the copy is handed to z_2.s inside an InsertBranchUpdate.
 */
package com.fenvevia.learninglog.ui.entry

import U1.a_2
import U1.c_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository
import com.fenvevia.learninglog.ui.navigation.EntryStatus

import e2.x_2
import e2.z_2

internal class InsertBranchAction(
    private val currentEntry: LearningEntry,
    private val checkedSteps: Set<Int>,
    private val insertAfterIndex: Int,
    private val branch: BranchAction,
    private val scope: x_2,
    private val repository: LearningRepository,
    private val onEntryUpdated: c_2,
) : a_2 {
    override fun invoke() {
        val newStep = branchActionToStep(branch)
        val result = insertStepAfter(
            currentEntry.steps,
            checkedSteps,
            insertAfterIndex,
            newStep,
        )
        val newStepsJson = result.steps
        val newCheckedSet = result.checkedSteps
        // Only the checked set that insertStepAfter returns with the new steps is stored; the
        // constructor's set is not reused. Sorting keeps the joined string ascending, so {4, 1}
        // gives "1,4".
        val newCheckedStr = newCheckedSet.toList().sorted().joinToString(",")
        val updated = currentEntry.copy(
            steps = newStepsJson,
            status = EntryStatus.ACTIVE.key,
            checkedSteps = newCheckedStr,
        )
        z_2.s(scope, null, null, InsertBranchUpdate(repository, updated, onEntryUpdated), 3)
    }
}
