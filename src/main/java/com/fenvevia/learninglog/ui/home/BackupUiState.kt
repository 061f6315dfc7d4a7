/*
 * Represents a backup's progress as exactly one of idle, running, finished or failed states.
 */
package com.fenvevia.learninglog.ui.home

sealed interface BackupUiState {
    data object Idle : BackupUiState
    /**
     * Its fraction may be null, so renderers must handle a missing progress value.
     */
    data class Running(
        val title: String,
        val message: String,
        val fraction: Float?
    ) : BackupUiState
    data class Done(val message: String) : BackupUiState
    data class Error(val message: String) : BackupUiState
}
