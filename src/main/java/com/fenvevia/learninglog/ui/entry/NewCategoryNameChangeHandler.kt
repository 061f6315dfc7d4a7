/*
 * Acts as a (String) -> Unit callback that writes each new value into the shared new-category name
 * state, which recomposes its readers.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState

class NewCategoryNameChangeHandler(
    private val newCategoryName: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        newCategoryName.setNewCategoryName(value)
    }

    private fun MutableState<String>.setNewCategoryName(value: String) {
        this.value = value
    }
}
