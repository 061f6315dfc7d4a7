/*
 * A shared stateless callback that does nothing, for slots needing a () -> Unit.
 */
package com.fenvevia.learninglog.ui.home

internal object HomeScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
