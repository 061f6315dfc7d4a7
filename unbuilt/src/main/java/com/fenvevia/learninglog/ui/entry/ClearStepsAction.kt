/*
 * Rewinds the checked-step set with clearCheckedStepsFrom, starting at stepNumber, and saves the
 * result. invoke serialises the new set, copies the entry with ACTIVE status, then hands a
 * ClearStepsUpdate to z_2.s.
 */
package com.fenvevia.learninglog.ui.entry

import U1.a_2
import U1.c_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository
import com.fenvevia.learninglog.ui.navigation.EntryStatus

import e2.x_2
import e2.z_2

internal class ClearStepsAction(
    private val checkedSteps: Set<Int>,
    private val stepNumber: Int,
    private val currentEntry: LearningEntry,
    private val scope: x_2,
    private val repository: LearningRepository,
    private val onEntryUpdated: c_2,
) : a_2 {
    override fun invoke() {
        val updatedChecked = clearCheckedStepsFrom(checkedSteps, stepNumber)
        // Sorting keeps the stored string in ascending order whatever the set's iteration order,
        // so {5, 2} becomes "2,5".
        val checkedString = updatedChecked.toList().sorted().joinToString(",")
        val updated = currentEntry.copy(
            checkedSteps = checkedString,
            status = EntryStatus.ACTIVE.key,
        )
        z_2.s(scope, null, null, ClearStepsUpdate(repository, updated, onEntryUpdated), 3)
    }
}
