/*
 * Draws the raw custom name string as label text, with arguments identical to CategoryNameText
 * except the text.
 */
package com.fenvevia.learninglog.ui.home

import C.Y2
import E.m_2
import E.s_2

internal class CustomCategoryText(
    private val name: String
) : (m_2, Int) -> Unit {
    override fun invoke(p1: m_2, p2: Int) {
        // Drawing is skipped only when p2 and 11 equals 2 and p1.G() holds, for example p2 = 2; in
        // that case p1.U() is the only call.
        if ((p2 and 11) == 2 && (p1 as s_2).G()) {
            p1.U()
        } else {
            Y2.b(
                name,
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
                p1,
                0,
                0,
                131070
            )
        }
    }
}
