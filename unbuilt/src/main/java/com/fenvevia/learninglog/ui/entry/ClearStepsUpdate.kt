/*
 * Suspend block with an x_2 receiver. It writes the already prepared entry through the repository,
 * then passes the same instance to onEntryUpdated, so the callback runs only after update returns
 * and is skipped if update throws.
 */
package com.fenvevia.learninglog.ui.entry

import U1.c_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository

import e2.x_2

/**
 * 保存回退后的条目，并通知调用方。
 */
internal class ClearStepsUpdate(
    private val repository: LearningRepository,
    private val updated: LearningEntry,
    private val onEntryUpdated: c_2,
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        repository.update(updated)
        onEntryUpdated(updated)
    }
}
