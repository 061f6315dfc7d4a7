/*
 * Callback that deletes one custom category from app preferences, resets the entry form if it used
 * that category, then clears the pending deletion.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.ui.navigation.LearningCategory

class DeleteCategoryAction(
    private val app: BYDLearningApp,
    private val name: String,
    private val viewModel: EntryViewModel,
    private val state: State<EntryFormState>,
    private val categoryToDelete: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        app.appPreferences.deleteCustomCategory(name)
        // The form holds a custom category as its derived key rather than the raw name, so the
        // comparison uses customCategoryKey(name).
        if (state.readEntryState().category == AppPreferences.customCategoryKey(name)) {
            // Falls back to MATERIAL so the form never keeps the key of a deleted category.
            viewModel.updateCategory(LearningCategory.MATERIAL.key)
        }
        categoryToDelete.value = null
    }

    private fun State<EntryFormState>.readEntryState(): EntryFormState = this.value
}
