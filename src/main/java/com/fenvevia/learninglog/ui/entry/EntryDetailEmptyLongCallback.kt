/*
 * A no-op (Long) -> Unit handler that ignores the category id it receives.
 */
package com.fenvevia.learninglog.ui.entry

private object EntryDetailEmptyLongCallback : (Long) -> Unit {
    override fun invoke(categoryId: Long) {}
}
