/*
 * Zero-argument action that passes true to setShowCategoryManager with its delegate; it never sets
 * the flag to false.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

private class ShowCategoryManagerAction(
    private val showCategoryManagerDelegate: i0_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowCategoryManager(showCategoryManagerDelegate, true)
    }
}
