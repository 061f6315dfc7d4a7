/*
 * Starts a run of an SOP entry when invoked. It launches a coroutine in scope that inserts an
 * altered copy of currentEntry through repository, then passes the id that insert returns to
 * onOpenEntry.
 */
package com.fenvevia.learninglog.ui.entry

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository
import com.fenvevia.learninglog.ui.navigation.EntryStatus
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RunSopEntryAction(
    private val scope: CoroutineScope,
    private val repository: LearningRepository,
    private val currentEntry: LearningEntry,
    private val onOpenEntry: (Long) -> Unit
) : () -> Unit {
    override fun invoke() {
        runEntry()
    }

    private fun runEntry() {
        // The copy gets the title plus " - 执行", learnDate and createdAt from two separate
        // System.currentTimeMillis() calls, the SOP_RUN type, ACTIVE status, empty checkedSteps,
        // pinned false, and currentEntry.id as its source. Each invoke launches its own insert, so
        // two taps create two entries.
        scope.launch {
            // a new entry (id 0) that carries this SOP's id and branch rules
            val runEntry = currentEntry.copy(
                id = 0L,
                title = currentEntry.title + " - 执行",
                learnDate = System.currentTimeMillis(),
                createdAt = System.currentTimeMillis(),
                entryType = KnowledgeType.SOP_RUN.key,
                status = EntryStatus.ACTIVE.key,
                checkedSteps = "",
                pinned = false,
                sourceEntryId = currentEntry.id,
                branchRules = currentEntry.branchRules
            )
            val newId = repository.insert(runEntry)
            // This line runs only after insert returns; if insert throws, onOpenEntry is never
            // called.
            onOpenEntry(newId)
        }
    }
}
