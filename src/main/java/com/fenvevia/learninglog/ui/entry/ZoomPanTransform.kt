/*
 * Applies one pinch-and-drag gesture step to the shared zoom and pan state. It keeps the zoom
 * between 1x and 5x and resets the offsets whenever the zoom is back at 1x.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.ui.geometry.Offset

private class ZoomPanTransform(
    private val scale: androidx.compose.runtime.MutableFloatState,
    private val offsetX: androidx.compose.runtime.MutableFloatState,
    private val offsetY: androidx.compose.runtime.MutableFloatState,
) : (Float, Offset, Float) -> Unit {
    override fun invoke(zoom: Float, pan: Offset, rotation: Float) {
        // Zoom factors multiply, so 2.0 × 3.0 = 6.0 is clamped to 5.0. The rotation value is
        // ignored.
        scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 5f)
        if (scale.floatValue <= 1f) scale.floatValue = 1f
        // Pan adds up only while zoomed in. At 1x both offsets go to 0.
        offsetX.floatValue = if (scale.floatValue > 1f) offsetX.floatValue + pan.x else 0f
        offsetY.floatValue = if (scale.floatValue > 1f) offsetY.floatValue + pan.y else 0f
    }
}
