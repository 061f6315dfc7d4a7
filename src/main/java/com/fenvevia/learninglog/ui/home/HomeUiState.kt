/*
 * Immutable snapshot of the home screen: entries, category and type filters, search text, a
 * pending message, a share intent and a loading flag. The defaults give an empty, idle screen with
 * no filters.
 */
package com.fenvevia.learninglog.ui.home

import android.content.Intent
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem

data class HomeUiState(
    val entries: List<LearningEntryListItem> = emptyList(),
    val selectedCategory: String? = null,
    val selectedType: String? = null,
    val searchQuery: String = "",
    val message: String? = null,
    val shareIntent: Intent? = null,
    val isLoading: Boolean = false
)
