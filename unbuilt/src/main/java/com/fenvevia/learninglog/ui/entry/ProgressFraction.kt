/*
 * Gives playback progress as a fraction of the duration. Progress 30 with duration 120 gives 0.25,
 * and a duration of zero or less returns 0f instead of dividing.
 */
package com.fenvevia.learninglog.ui.entry

import E.h0_2

import U1.a_2

import V1.k_2

internal class ProgressFraction(
    private val audioDurationDelegate: h0_2,
    private val playProgressDelegate: h0_2,
) : k_2(0), a_2<Float> {

    override fun invoke(): Float {
        val total = `EntryDetailScreen$lambda$19`(audioDurationDelegate)
        return if (total > 0) `EntryDetailScreen$lambda$16`(playProgressDelegate).toFloat() / total else 0f
    }
}
