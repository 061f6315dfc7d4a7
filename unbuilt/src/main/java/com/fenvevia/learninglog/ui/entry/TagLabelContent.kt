/*
 * Draws one tag as text built from "#" and trimmedTag, inset by 10f and 4f through b_2.i, in
 * colors.textSecondary with the o style read from b3.a.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import C.a3
import C.b3

import E.m_2
import E.n_2
import E.s_2

import androidx.compose.foundation.layout.b_2

import com.fenvevia.learninglog.ui.theme.AppColors

internal class TagLabelContent(
    private val trimmedTag: String,
    private val colors: AppColors
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Text is drawn unless changed under mask 0xb equals 2 and G() is true. For example,
        // changed 0 or 3 always draws.
        if ((changed and 0xb) == 2 && (composer as s_2).G()) {
            composer.U()
        } else {
            // No trimming happens here; trimmedTag is used exactly as passed.
            val label = n_2.j("#", trimmedTag)
            val modifier = b_2.i(Q.l_2.b, 10f, 4f)
            val style = ((composer as s_2).m(b3.a) as a3).o
            Y2.b(
                label, 
                modifier, 
                colors.textSecondary, 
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
                style, 
                composer, 
                48, 
                0, 
                65528
            )
        }
    }
}
