/*
 * Callback taking a recording file path: it marks recording as started, keeps the path in UI state
 * and passes it on to the view model.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

class AudioPermissionResultHandler(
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
