/*
 * Immutable holder for a branch rule's raw text and its separated fields; the nullable fields may
 * be absent.
 */
package com.fenvevia.learninglog.ui.entry

data class BranchAction(
    val rawRule: String,
    val condition: String,
    val action: String,
    val fromStep: Int?,
    val actionType: String,
    val jumpStep: Int?,
    val linkedSopTitle: String?,
    val insertSteps: List<String>
)
