/*
 * Empties the search field's text, then searches with an empty string so the view model's query
 * matches the field.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

import y0.v_2

internal class ClearSearchAction(
    private val viewModel: HomeViewModel,
    private val searchFieldDelegate: i0_2
) : () -> Unit {
    override fun invoke() {
        setSearchFieldValue(searchFieldDelegate, v_2("", 0L, 6))
        viewModel.search("")
    }
}
