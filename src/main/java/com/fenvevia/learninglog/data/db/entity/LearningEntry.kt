/*
 * Defines the Room row for one learning entry; with id left at 0, Room assigns the key on insert.
 */
package com.fenvevia.learninglog.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * List-like fields such as tags, steps and imagePaths are each stored as one string, and createdAt
 * is set when the object is built, not when it is saved.
 */
@Entity(tableName = "learning_entries")
data class LearningEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val title: String,
    val content: String,
    val category: String,
    val masteryLevel: Int = 3,
    val tags: String = "",

    val audioPath: String? = null,
    val imagePaths: String? = null,

    val learnDate: Long,
    val createdAt: Long = System.currentTimeMillis(),

    val entryType: String = "note",
    val status: String = "active",
    val priority: Int = 1,
    val steps: String = "",
    val checkedSteps: String = "",
    val symptom: String = "",
    val solution: String = "",
    val templateFields: String = "",
    val followUp: String = "",
    val pinned: Boolean = false,
    val sourceEntryId: Long = 0L,
    val branchRules: String = "",
    val lastOperatedStep: Int = 0
)
