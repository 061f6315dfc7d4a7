/*
 * Callback that cancels a pending category deletion by clearing the shared target name, leaving
 * preferences unchanged.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

class DismissDeleteCategoryAction(
    private val categoryToDelete: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        categoryToDelete.value = null
    }
}
