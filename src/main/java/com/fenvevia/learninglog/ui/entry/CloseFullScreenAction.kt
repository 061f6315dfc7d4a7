/*
 * Hides the full-screen photo by setting the shared photo state to null, whatever the current
 * zoom.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

private class CloseFullScreenAction(
    private val fullScreenPhoto: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        fullScreenPhoto.value = null
    }
}
