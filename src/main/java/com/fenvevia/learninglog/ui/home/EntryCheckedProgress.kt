/*
 * Builds a lambda that returns checkedCount divided by the entry's step count, read each time it
 * is called.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

/**
 * A step count below 1 is treated as 1, which avoids dividing by zero. For example, 2 of 4 steps
 * gives 0.5.
 */
internal fun EntryCheckedProgress(checkedCount: Int, entry: LearningEntryListItem): () -> Float =
    { checkedCount.toFloat() / (entry.stepCount.takeIf { it >= 1 } ?: 1).toFloat() }
