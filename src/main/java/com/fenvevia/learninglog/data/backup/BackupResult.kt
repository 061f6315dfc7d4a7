/*
 * Holds record and file counts plus a byte total as one value.
 */
package com.fenvevia.learninglog.data.backup

data class BackupResult(val recordCount: Int, val fileCount: Int, val bytes: Long)
