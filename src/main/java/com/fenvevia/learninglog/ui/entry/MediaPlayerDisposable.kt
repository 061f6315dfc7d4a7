/*
 * Releases the held MediaPlayer when the disposable effect that owns it leaves composition. If the
 * player is null, nothing happens.
 */
package com.fenvevia.learninglog.ui.entry

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class MediaPlayerDisposable(
    private val mediaPlayer: MutableState<MediaPlayer?>,
) : DisposableEffectResult {
    override fun dispose() {
        mediaPlayer.value?.release()
    }
}
