/*
 * Exposes repository statistics as StateFlows that keep collecting for five seconds after the last
 * subscriber leaves.
 */
package com.fenvevia.learninglog.ui.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvevia.learninglog.data.repository.LearningRepository

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class StatsViewModel(repository: LearningRepository) : ViewModel() {

    /**
     * Holds an empty list until the repository's first emission.
     */
    val categoryStats = repository.categoryStats
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Reports the size of each emitted entry list, and 0 before the first emission.
     */
    val totalEntries = repository.allEntries
        .map { it.size }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
}
