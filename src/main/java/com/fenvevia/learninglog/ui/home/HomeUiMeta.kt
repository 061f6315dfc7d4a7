/*
 * Holds HomeUiState's filter, search, message and share-intent fields, without entries or loading.
 */
package com.fenvevia.learninglog.ui.home

import android.content.Intent

internal data class HomeUiMeta(
    val selectedCategory: String?,
    val selectedType: String?,
    val searchQuery: String,
    val message: String?,
    val shareIntent: Intent?
)
