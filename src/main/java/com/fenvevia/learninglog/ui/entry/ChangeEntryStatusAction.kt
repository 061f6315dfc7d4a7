/*
 * Sets one entry's status when invoked. It builds a copy of currentEntry with item.key in the
 * twelfth position, then in scope saves that copy through repository.update and writes it to
 * entryDelegate.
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
    private val item: EntryStatus,
    private val scope: CoroutineScope,
    private val repository: LearningRepository,
    private val entryDelegate: MutableState<LearningEntry?>
) : () -> Unit {
    override fun invoke() {
        changeStatus()
    }

    private fun changeStatus() {
        // only the status changes; every other field keeps its current value
        val updated = currentEntry.copy(
            currentEntry.id, 
            currentEntry.title, 
            currentEntry.component3(), 
            currentEntry.component4(), 
            currentEntry.component5(), 
            currentEntry.component6(), 
            currentEntry.component7(), 
            currentEntry.component8(), 
            currentEntry.component9(), 
            currentEntry.component10(), 
            currentEntry.component11(), 
            item.key
        )
        scope.launch {
            repository.update(updated)
            // entryDelegate changes only after update returns, so if update throws, the state
            // keeps the old entry.
            entryDelegate.value = updated
        }
    }
}
