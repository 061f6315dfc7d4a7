/*
 * Suspend block with an x_2 receiver. It writes an entry the caller has already rebuilt, then
 * passes that same instance to onEntryUpdated, which fires only after update returns and not if it
 * throws.
 */
package com.fenvevia.learninglog.ui.entry

import U1.c_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository

import e2.x_2

/**
 * 插入分支或摘要后写入条目。
 */
internal class InsertBranchUpdate(
    private val repository: LearningRepository,
    private val updated: LearningEntry,
    private val onEntryUpdated: c_2,
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        repository.update(updated)
        onEntryUpdated(updated)
    }
}
