/*
 * Draws item.displayName as a single text, passing 0, null or false for every other Y2.b argument,
 * so no colour, modifier or style is supplied.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2

import E.m_2
import E.s_2

import com.fenvevia.learninglog.ui.navigation.EntryStatus

internal class StatusLabelContent(
    private val item: EntryStatus
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Text is drawn unless changed under mask 0xb equals 2 and G() is true. For example,
        // changed 0 or 3 always draws.
        if ((changed and 0xb) == 2 && (composer as s_2).G()) {
            composer.U()
        } else {
            Y2.b(
                item.displayName, 
                null, 
                0L, 
                0L, 
                null, 
                null, 
                null, 
                0L, 
                null, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                0, 
                null, 
                null, 
                composer, 
                0, 
                0, 
                131070
            )
        }
    }
}
