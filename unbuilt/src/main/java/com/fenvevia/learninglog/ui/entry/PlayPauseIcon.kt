/*
 * Draws the glyph inside the audio card's toggle button, picking both the image and its text from
 * the isPlayingDelegate state read through EntryDetailScreen$lambda$13. While playing, a vector
 * named Filled.Pause is used; otherwise the icon from v2.d_2.y() is used. Either one is drawn at
 * 28f in the primary color.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2

import E.g1_2
import E.i0_2
import E.m_2
import E.s_2

import H1.l_2

import U1.e_2

import V1.k_2

import W.N_2

import a0.A
import a0.d_2

import com.fenvevia.learninglog.ui.theme.AppColors

import d0.c_2

internal class PlayPauseIcon(
    private val colors: AppColors,
    private val isPlayingDelegate: i0_2,
) : k_2(2), e_2<m_2, Int, l_2> {

    override fun invoke(rawComposer: m_2, changed: Int): l_2 {
        // 11 keeps bits 0, 1 and 3 of changed. Only a masked value of 2 lets a true G() skip
        // drawing through U().
        if ((changed and 11) == 2) {
            val composer = rawComposer as s_2
            if (composer.G()) {
                composer.U()
                return l_2.a
            }
        }
        val icon: a0.e_2
        if (`EntryDetailScreen$lambda$13`(isPlayingDelegate)) {
            // The pause icon is built on first use and cached
            var pauseIcon = c_2.f
            // c_2.f is a static slot shared by every instance. The two closed subpaths starting at
            // (6, 19) and (14, 5) are built only while it is still null.
            if (pauseIcon == null) {
                val builder = d_2("Filled.Pause")
                val defaultFillType = A.a
                val fill = N_2(W.s_2.b)
                val path = g1_2(1)
                path.k(6.0f, 19.0f)
                path.h(4.0f)
                path.i(10.0f, 5.0f)
                path.i(6.0f, 5.0f)
                path.p(14.0f)
                path.d()
                path.k(14.0f, 5.0f)
                path.p(14.0f)
                path.h(4.0f)
                path.i(18.0f, 5.0f)
                path.h(-4.0f)
                path.d()
                d_2.a(builder, path.i, 0, fill)
                pauseIcon = builder.b()
                c_2.f = pauseIcon
            }
            icon = pauseIcon
        } else {
            icon = v2.d_2.y()
        }
        // desc is chosen by the same playing check as the icon, so the text passed to T0_2.b
        // tracks the chosen icon.
        val desc = if (`EntryDetailScreen$lambda$13`(isPlayingDelegate)) "\u6682\u505c" else "\u64ad\u653e"
        val primary = colors.getPrimary_0d7_KjU()
        T0_2.b(
            icon,
            desc,
            androidx.compose.foundation.layout.c_2.j(Q.l_2.b, 28f),
            primary,
            rawComposer,
            384,
            0,
        )
        return l_2.a
    }
}
