/*
 * Wraps stopping playback as a no-argument callback that passes the media player, playing and
 * progress delegates to EntryDetailScreen$stopAudio. Because it captures no entry,
 * AudioRecordingCard creates it once and keeps it.
 */
package com.fenvevia.learninglog.ui.entry

import E.h0_2
import E.i0_2

import H1.l_2

import U1.a_2

import V1.k_2

internal class StopAudioAction(
    private val mediaPlayerDelegate: i0_2,
    private val isPlayingDelegate: i0_2,
    private val playProgressDelegate: h0_2,
) : k_2(0), a_2<l_2> {

    override fun invoke(): l_2 {
        `EntryDetailScreen$stopAudio`(mediaPlayerDelegate, isPlayingDelegate, playProgressDelegate)
        return l_2.a
    }
}
