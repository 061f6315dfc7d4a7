/*
 * Takes an audio file path and, like AudioPermissionResultHandler, turns the recording flag on,
 * stores the path locally and reports it to the view model.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

class RequestAudioAndRecordHandler(
    private val viewModel: EntryViewModel,
    private val isRecording: MutableState<Boolean>,
    private val recordedPath: MutableState<String?>
) : (String) -> Unit {

    override fun invoke(path: String) {
        isRecording.value = true
        recordedPath.value = path
        viewModel.updateAudioPath(path)
    }
}
