/*
 * Confirms deletion of an entry: the dialog closes and audio stops at once, then the delete runs
 * in the coroutine, followed by navigation back.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import android.media.MediaPlayer
import com.fenvevia.learninglog.data.repository.LearningRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 删除确认处理
 */
internal fun EntryDeleteConfirmHandler(
    scope: CoroutineScope,
    showDeleteDialog: MutableState<Boolean>,
    mediaPlayer: MutableState<MediaPlayer?>,
    isPlaying: MutableState<Boolean>,
    playProgress: MutableFloatState,
    repository: LearningRepository,
    entryId: Long,
    onBack: () -> Unit
) {
    showDeleteDialog.value = false
    stopAudio(mediaPlayer, isPlaying, playProgress)
    scope.launch {
        repository.deleteById(entryId)
        // onBack runs only after deleteById returns, so the screen is not left before the delete
        // ends; if the delete throws, onBack is skipped.
        onBack()
    }
}
