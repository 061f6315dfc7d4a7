/*
 * Holds one entry as a flat row: id, title and text previews, category, tags, optional audio and
 * image paths, date, type, status, priority, step data and pinned flag.
 */
package com.fenvevia.learninglog.data.db.dao

data class LearningEntryListItem(
    val id: Long,
    val title: String,
    val contentPreview: String,
    val category: String,
    val tags: String,
    val audioPath: String?,
    val imagePaths: String?,
    val learnDate: Long,
    val entryType: String,
    val status: String,
    val priority: Int,
    val stepCount: Int,
    val checkedSteps: String,
    val symptomPreview: String,
    val templateFieldsPreview: String,
    val followUpPreview: String,
    val pinned: Boolean
)
