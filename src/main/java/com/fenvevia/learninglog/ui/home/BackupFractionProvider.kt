/*
 * Returns the fraction of backup, or 0 when it is null; the cast throws unless backup is
 * BackupUiState.Running.
 */
package com.fenvevia.learninglog.ui.home

internal class BackupFractionProvider(
    private val backup: BackupUiState
) : () -> Float {
    override fun invoke(): Float {
        val backupState = backup as BackupUiState.Running
        return backupState.fraction ?: 0.0f
    }
}
