/*
 * Builds a callback that passes this category's name to onDelete.
 */
package com.fenvevia.learninglog.ui.home

internal fun CategoryDeleteAction(onDelete: (String) -> Unit, name: String): () -> Unit =
    { onDelete(name) }
