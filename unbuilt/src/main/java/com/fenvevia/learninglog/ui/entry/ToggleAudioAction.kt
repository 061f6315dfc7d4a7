/*
 * Wraps a playback toggle as a no-argument callback. invoke hands the entry and the four playback
 * delegates to EntryDetailScreen$toggleAudio and returns l_2.a. AudioRecordingCard stores an
 * instance and replaces it only when the entry changes.
 */
package com.fenvevia.learninglog.ui.entry

import E.h0_2
import E.i0_2

import H1.l_2

import U1.a_2

import V1.k_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry

internal class ToggleAudioAction(
    private val entry: LearningEntry,
    private val isPlayingDelegate: i0_2,
    private val mediaPlayerDelegate: i0_2,
    private val audioDurationDelegate: h0_2,
    private val playProgressDelegate: h0_2,
) : k_2(0), a_2<l_2> {

    override fun invoke(): l_2 {
        `EntryDetailScreen$toggleAudio`(
            entry,
            isPlayingDelegate,
            mediaPlayerDelegate,
            audioDurationDelegate,
            playProgressDelegate,
        )
        return l_2.a
    }
}
