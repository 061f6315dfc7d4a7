/*
 * Holds record and file counts together as one immutable value.
 */
package com.fenvevia.learninglog.data.backup

data class ImportResult(val recordCount: Int, val fileCount: Int)
