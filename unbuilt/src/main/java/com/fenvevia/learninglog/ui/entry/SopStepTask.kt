/*
 * Resolves a step that refers to an SOP by its title. If the SOP is found, a fresh run copy of it
 * is inserted and opened. If not, a notice step is added to the current entry instead. Both the
 * lookup and the writes suspend in the caller's coroutine, and exactly one of onOpenEntry or
 * onEntryUpdated is called.
 */
package com.fenvevia.learninglog.ui.entry

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository

/**
 * 查找并执行SOP模板任务
 */
internal suspend fun launchSopStepTask(
    repository: LearningRepository,
    sopTitle: String,
    onOpenEntry: (Long) -> Unit,
    currentEntry: LearningEntry,
    checkedSteps: Set<Int>,
    insertAfterIndex: Int,
    onEntryUpdated: (LearningEntry) -> Unit
) {
    val allSops = repository.getEntriesByTypeOnce(com.fenvevia.learninglog.ui.navigation.KnowledgeType.SOP.key)
    val targetSop = findSopByTitle(allSops, sopTitle)

    if (targetSop != null) {
        // The run resets id to 0 and opens the id returned by insert. It starts with no checked
        // steps, links back through parentId and keeps the SOP's branchRules.
        val sopRun = targetSop.copy(
            id = 0,
            title = "${targetSop.title} - 执行",
            type = com.fenvevia.learninglog.ui.navigation.KnowledgeType.SOP_RUN.key,
            status = com.fenvevia.learninglog.ui.navigation.EntryStatus.ACTIVE.key,
            checkedSteps = "",
            isFavorite = false,
            parentId = targetSop.id,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis(),
            branchRules = targetSop.branchRules
        )
        val runId = repository.insert(sopRun)
        onOpenEntry(runId)
    } else {
        val notice = "关联SOP未找到：$sopTitle，请手动处理"
        // When no SOP matches, the notice text containing sopTitle becomes a single step after
        // insertAfterIndex, and the entry is saved with ACTIVE status.
        val newSteps = insertStepAfter(currentEntry.steps, checkedSteps, insertAfterIndex, notice)
        val updated = currentEntry.copy(
            steps = newSteps.steps,
            checkedSteps = newSteps.checkedSteps.sorted().joinToString(","),
            status = com.fenvevia.learninglog.ui.navigation.EntryStatus.ACTIVE.key
        )
        repository.update(updated)
        onEntryUpdated(updated)
    }
}
