/*
 * A key selector that maps each learning entry to its id.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.data.db.entity.LearningEntry

internal object SopIdKeySelector : (LearningEntry) -> Any {
    override fun invoke(entry: LearningEntry): Any = entry.id
}
