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
        // The copy gets the title plus " - 执行", fresh values from two separate
        // System.currentTimeMillis() calls, the SOP_RUN type, ACTIVE status, an empty string and
        // false in two positions, and currentEntry.id placed next to branchRules. Each invoke
        // launches its own insert, so two taps create two entries.
        scope.launch {
            // a new entry (id 0) that carries this SOP's id and branch rules
            val runEntry = currentEntry.copy(
                0L, 
                currentEntry.title + " - 执行", 
                currentEntry.component3(), 
                currentEntry.component4(), 
                currentEntry.component5(), 
                currentEntry.component6(), 
                currentEntry.component7(), 
                currentEntry.component8(), 
                System.currentTimeMillis(), 
                System.currentTimeMillis(), 
                KnowledgeType.SOP_RUN.key, 
                EntryStatus.ACTIVE.key, 
                currentEntry.component13(), 
                currentEntry.component14(), 
                "", 
                currentEntry.component16(), 
                currentEntry.component17(), 
                currentEntry.component18(), 
                currentEntry.component19(), 
                false, 
                currentEntry.id, 
                currentEntry.branchRules
            )
            val newId = repository.insert(runEntry)
            // This line runs only after insert returns; if insert throws, onOpenEntry is never
            // called.
            onOpenEntry(newId)
        }
    }
}
