/*
 * Stores each edited field value first, which keeps cursor and selection, then passes only its
 * text to the view model's search.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class HomeSearchChangeHandler(
    private val viewModel: HomeViewModel,
    private val searchFieldValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        searchFieldValue.value = value
        viewModel.search(value.text)
    }
}
