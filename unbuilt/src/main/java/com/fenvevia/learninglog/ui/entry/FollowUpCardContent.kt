/*
 * Draws a padded column inside a card scope with a fixed label string above the entry's follow-up
 * text. invoke either skips when the changed flags allow it, or builds the column node, fills it
 * with the label, an 8f gap and the body, then closes it. The only state is colors and entry: text
 * colors come from colors, and both text styles come from the a3 read through b3.a.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import C.a3
import C.b3

import E.M0_2
import E.d_2
import E.i1_2
import E.m_2
import E.n_2
import E.s_2
import E.u0_2
import E.u_2

import H1.l_2

import M.c_2

import Q.o_2

import U1.f_2

import V1.j_2
import V1.k_2

import androidx.compose.foundation.layout.b_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.theme.AppColors

import e1.B_2

import i0.H_2
import i0.W_2

import k0.h_2

import r.i_2
import r.p_2
import r.q_2

import s0.C_2

/**
 * The 3 given to k_2 equals the number of invoke parameters: the card scope, the composer and the
 * changed flags.
 */
internal class FollowUpCardContent(
    private val colors: AppColors,
    private val entry: LearningEntry,
) : k_2(3), f_2<q_2, m_2, Int, l_2> {

    override fun invoke(cardScope: q_2, rawComposer: m_2, changed: Int): l_2 {
        // 0x51 keeps bits 0, 4 and 6 of changed, and a result of 16 means only bit 4 is set. Only
        // in that case is G() consulted; if it returns true, U() runs and nothing is drawn.
        if ((changed and 0x51) == 16) {
            val skipComposer = rawComposer as s_2
            if (skipComposer.G()) {
                skipComposer.U()
                return l_2.a
            }
        }
        val baseModifier = Q.l_2.b
        val paddedModifier: o_2 = b_2.h(baseModifier, 16f)
        val composer = rawComposer as s_2
        composer.Z(-483455358)
        val columnMeasurePolicy: H_2 = p_2.a(i_2.c, Q.b_2.s, composer)
        composer.Z(-1323940314)
        val compositeKeyHash = composer.P_3
        val localMap: u0_2 = composer.p()
        val nodeFactory: k0.i_2 = k0.j_2.b
        val columnContent: c_2 = W_2.i(paddedModifier)
        // The node is built only when composer.a is a d_2. Any other value calls u_2.G() and ends
        // in a NullPointerException.
        if (composer.a !is d_2) {
            u_2.G()
            throw NullPointerException()
        }
        composer.c0()
        if (composer.O_3) {
            composer.o(nodeFactory)
        } else {
            composer.o0()
        }
        u_2.S(composer, k0.j_2.f, columnMeasurePolicy)
        u_2.S(composer, k0.j_2.e, localMap)
        val setCompositeKeyHash: h_2 = k0.j_2.g
        // n_2.s writes compositeKeyHash on first build, when O_3 is set. After that it runs only
        // when the value from P() differs from the hash.
        if (composer.O_3 || !j_2.a(composer.P(), compositeKeyHash)) {
            n_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        n_2.t(0, columnContent, M0_2(composer), composer, 2058660585)
        val typographyLocal: i1_2 = b3.a
        val labelStyle: C_2 = (composer.m(typographyLocal) as a3).m
        Y2.b(
            "\u5f85\u786e\u8ba4 / \u540e\u7eed\u8ddf\u8fdb",
            null,
            colors.getTextSecondary_0d7_KjU(),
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
            labelStyle,
            composer,
            6,
            0,
            65530,
        )
        B_2.c(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8f))
        val bodyStyle: C_2 = (composer.m(typographyLocal) as a3).k
        Y2.b(
            entry.getFollowUp(),
            null,
            colors.getTextPrimary_0d7_KjU(),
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
            bodyStyle,
            composer,
            0,
            0,
            65530,
        )
        n_2.v(composer, false, true, false, false)
        return l_2.a
    }
}
