/*
 * Handles a reset request on the full-screen photo: it closes the viewer when the photo is about
 * unzoomed, and otherwise returns zoom and pan to their defaults.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

private class ZoomResetAction(
    private val scale: androidx.compose.runtime.MutableFloatState,
    private val fullScreenPhoto: MutableState<String?>,
    private val offsetX: androidx.compose.runtime.MutableFloatState,
    private val offsetY: androidx.compose.runtime.MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        // The 1.01 margin absorbs float drift, so a scale of 1.005 closes the viewer while 2.0
        // only resets.
        if (scale.floatValue <= 1.01f) fullScreenPhoto.value = null
        else {
            scale.floatValue = 1f; offsetX.floatValue = 0f; offsetY.floatValue = 0f
        }
    }
}
