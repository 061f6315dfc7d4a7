/*
 * Builds the home screen's horizontal chip row as LazyListScope content: one CategoryChip per
 * built-in category, then one per custom category, then one entry-type chip. Every chip gets the
 * same view model, UI state and colors, so all chips read and change one shared selection.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.fenvevia.learninglog.ui.navigation.LearningCategory
import com.fenvevia.learninglog.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

private class HomeScreenLazyRowContent(
    private val viewModel: HomeViewModel,
    private val stateDelegate: State<HomeUiState>,
    private val colors: AppColors,
    private val customCategoriesDelegate: State<List<LearningCategory>>
) : Lambda<Unit>(1), kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val builtin = LearningCategory.ALL
        // With a null key, items are tracked by position, so built-in chips always take indices 0
        // until builtin.size.
        scope.items(
            count = builtin.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                CategoryChip(builtin[index], viewModel = viewModel, stateDelegate = stateDelegate, colors = colors)
            }
        )
        // The custom list is read from State at this point, so the row rebuilds when that list
        // changes; an empty list adds no chips.
        val custom = customCategoriesDelegate.value
        scope.items(
            count = custom.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                CategoryChip(custom[index], viewModel = viewModel, stateDelegate = stateDelegate, colors = colors)
            }
        )
        scope.item {
            EntryTypeChip(
                label = "日语口语",
                type = "JP_SPEAKING",
                viewModel = viewModel,
                stateDelegate = stateDelegate
            )
        }
    }
}
