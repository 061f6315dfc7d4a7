/*
 * A no-op (String) -> Unit singleton, so input passed to it has no effect.
 */
package com.fenvevia.learninglog.ui.entry

// Text change handler that discards the input.
object IgnoreStringAction : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
