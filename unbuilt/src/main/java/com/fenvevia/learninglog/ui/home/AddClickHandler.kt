/*
 * Forwards an add click with the type and category selected in the screen state, reading them at
 * click time rather than at construction.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.State
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

internal class AddClickHandler(
    private val onAddClick: (KnowledgeType?, String?) -> Unit,
    private val state: State<HomeScreenState>,
) : () -> Unit {
    override fun invoke() {
        onAddClick(state.value.selectedType, state.value.selectedCategory)
    }
}
