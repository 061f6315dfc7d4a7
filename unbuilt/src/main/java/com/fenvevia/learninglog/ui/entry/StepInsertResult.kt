/*
 * Pairs a steps string with its checked steps, held as integers.
 */
package com.fenvevia.learninglog.ui.entry

internal data class StepInsertResult(
    val steps: String,
    val checkedSteps: Set<Int>
)
