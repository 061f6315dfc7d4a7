/*
 * Has the same body as RecordButtonAction and calls onRecordTap with the same six captured values.
 * RecordingSection uses it for the start button when neither a session nor a recording exists.
 */
package com.fenvevia.learninglog.ui.entry

import E.i0_2

import H1.l_2

import U1.a_2

import V1.k_2

import android.content.Context

import c.i_2

import com.fenvevia.learninglog.util.AudioRecorder

internal class RecordTapAction3(
    private val recorder: AudioRecorder,
    private val viewModel: EntryViewModel,
    private val isRecording: i0_2,
    private val recordedPath: i0_2,
    private val context: Context,
    private val audioPermissionLauncher: i_2,
) : k_2(0), a_2 {
    override fun invoke(): Any { invoke_2(); return l_2.a }
    fun invoke_2() {
        onRecordTap(recorder, viewModel, isRecording, recordedPath, context, audioPermissionLauncher)
    }
}
