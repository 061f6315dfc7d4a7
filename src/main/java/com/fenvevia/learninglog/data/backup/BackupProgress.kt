/*
 * Carries a progress message and an optional fraction, which may be null.
 */
package com.fenvevia.learninglog.data.backup

data class BackupProgress(
    val message: String,
    val fraction: Float?
)
