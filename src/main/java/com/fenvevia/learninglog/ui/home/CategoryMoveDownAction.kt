/*
 * Builds a callback that calls onMove with this category's name and a step of +1.
 */
package com.fenvevia.learninglog.ui.home

internal fun CategoryMoveDownAction(onMove: (String, Int) -> Unit, name: String): () -> Unit =
    { onMove(name, 1) }
