/*
 * Captures the view model, the recorded-path holder and the recorder, so that a no-argument call
 * runs deleteRecording with exactly these.
 */
package com.fenvevia.learninglog.ui.entry

import E.i0_2

import H1.l_2

import U1.a_2

import V1.k_2

import com.fenvevia.learninglog.util.AudioRecorder

internal class DeleteRecordingAction(
    private val viewModel: EntryViewModel,
    private val recordedPath: i0_2,
    private val recorder: AudioRecorder,
) : k_2(0), a_2 {
    override fun invoke(): Any { invoke_2(); return l_2.a }
    fun invoke_2() {
        deleteRecording(viewModel, recordedPath, recorder)
    }
}
