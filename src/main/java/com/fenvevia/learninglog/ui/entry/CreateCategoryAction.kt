/*
 * Turns the name typed in the add-category dialog into a saved custom category, selects it and
 * then closes the dialog.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.data.preferences.AppPreferences

// Saves a valid custom category, selects it and closes the dialog.
class CreateCategoryAction(
    private val app: BYDLearningApp,
    private val viewModel: EntryViewModel,
    private val newCategoryName: MutableState<String>,
    private val showAddCategoryDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val companion = AppPreferences.Companion
        // If normalizeCategoryName returns null, nothing is saved and the dialog stays open so the
        // user can edit the text.
        val name = companion.normalizeCategoryName(
            this.newCategoryName.value
        )
        if (name != null) {
            this.app.appPreferences.addCustomCategory(name)
            // The form stores the key that customCategoryKey derives from the normalized name, not
            // the name itself.
            this.viewModel.updateCategory(companion.customCategoryKey(name))
            this.showAddCategoryDialog.value = false
        }
    }
}
