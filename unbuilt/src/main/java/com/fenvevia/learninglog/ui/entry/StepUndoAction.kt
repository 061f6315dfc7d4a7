/*
 * Runs when invoked with no arguments. It bundles the repository, SOP title, current entry,
 * checked-step set, insertion index and both callbacks into a StepUndoUpdate, then hands that to
 * z_2.s together with scope.
 */
package com.fenvevia.learninglog.ui.entry

import U1.a_2
import U1.c_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository

import e2.x_2
import e2.z_2

internal class StepUndoAction(
    private val scope: x_2,
    private val repository: LearningRepository,
    private val sopTitle: String,
    private val onOpenEntry: c_2,
    private val currentEntry: LearningEntry,
    private val checkedSteps: Set<Int>,
    private val insertAfterIndex: Int,
    private val onEntryUpdated: c_2,
) : a_2 {
    override fun invoke() {
        z_2.s(scope, null, null, StepUndoUpdate(repository, sopTitle, onOpenEntry, currentEntry, checkedSteps, insertAfterIndex, onEntryUpdated), 3)
    }
}
