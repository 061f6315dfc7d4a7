/*
 * Pairs a category string with an integer count in one value.
 */
package com.fenvevia.learninglog.data.db.dao

data class CategoryCount(
    val category: String,
    val count: Int
)
