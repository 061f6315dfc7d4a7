/*
 * Sets one entry's status when invoked. It builds a copy of currentEntry with status.key as its
 * status, then in scope saves that copy through repository.update and writes it to entryState.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository
import com.fenvevia.learninglog.ui.navigation.EntryStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChangeEntryStatusAction(
    private val currentEntry: LearningEntry,
    private val status: EntryStatus,
    private val scope: CoroutineScope,
    private val repository: LearningRepository,
    private val entryState: MutableState<LearningEntry?>
) : () -> Unit {
    override fun invoke() {
        changeStatus()
    }

    private fun changeStatus() {
        // only the status changes; every other field keeps its current value
        val updated = currentEntry.copy(status = status.key)
        scope.launch {
            repository.update(updated)
            // entryState changes only after update returns, so if update throws, the state
            // keeps the old entry.
            entryState.value = updated
        }
    }
}
