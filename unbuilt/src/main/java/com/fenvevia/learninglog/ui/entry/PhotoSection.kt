/*
 * Lays out the photo area as a column built with b_2.h and 12f: a horizontal row of thumbnails
 * above a camera button. The row is composed only when photoPaths has entries, while the button
 * always appears and its label depends on the same list. Clicks go to TakePhotoAction and, per
 * tile, RemovePhotoAction; this code reads the list but never changes it.
 */
package com.fenvevia.learninglog.ui.entry

import C.x0_2

import E.M0_2
import E.d_2
import E.i0_2
import E.m_2
import E.n_2
import E.s_2
import E.u_2

import O.t_2

import android.content.Context

import androidx.compose.foundation.layout.b_2

import c.i_2

import com.fenvevia.learninglog.ui.theme.AppColors

import i0.W_2

import V1.j_2

import r.p_2
import r.q_2

/**
 * 照片区域。
 */
internal class PhotoSection(
    private val photoPaths: t_2<String>,
    private val context: Context,
    private val viewModel: EntryViewModel,
    private val colors: AppColors,
    private val simpleCameraLauncher: i_2,
    private val pendingPhotoFileDelegate: i0_2
) : (q_2, m_2, Int) -> Unit {
    override fun invoke(columnScope: q_2, composer: m_2, changed: Int) {
        // When the masked flags equal 16 and G() is true, U() is called and the whole area is
        // skipped.
        if ((changed and 81) == 16 && (composer as s_2).G()) {
            composer.U()
        } else {
            val base = Q.l_2.b
            val modifier = b_2.h(base, 12f)
            val composerImpl = composer as s_2
            composerImpl.Z(-483455358)
            val measurePolicy = p_2.a(r.i_2.c, Q.b_2.s, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P_3
            val localMap = composerImpl.p()
            val factory = k0.j_2.b
            val content = W_2.i(modifier)
            // Same node setup as the photo tile: the measure policy and local map are written
            // through u_2.S. The hash is written when O_3 is set or the remembered value differs.
            if (composerImpl.a !is d_2) u_2.G()
            composerImpl.c0()
            if (composerImpl.O_3) composerImpl.o(factory)
            else composerImpl.o0()
            u_2.S(composerImpl, k0.j_2.f, measurePolicy)
            u_2.S(composerImpl, k0.j_2.e, localMap)
            val setCompositeKeyHash = k0.j_2.g
            if (composerImpl.O_3 || !j_2.a(composerImpl.P(), compositeKeyHash))
                n_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            n_2.t(0, content, M0_2(composerImpl), composerImpl, 2058660585)
            // Z is opened before the empty check and closed by t(false) after it, so both branches
            // leave the same balance.
            composerImpl.Z(1307944595)
            if (photoPaths.isNotEmpty()) {
                val spacing = 8f
                val rowSpacing = r.f_2(spacing)
                // The row gets 8f between items via r.f_2, and 8f is passed as the fourth argument
                // of b_2.l.
                e1.q_2.e(
                    b_2.l(base, 0f, 0f, 0f, spacing, 7),
                    null,
                    null,
                    false,
                    rowSpacing,
                    null, null, false,
                    PhotoRowContent(photoPaths, context, viewModel, colors),
                    composerImpl,
                    24582, 238
                )
            }
            composerImpl.t(false)
            // The button is emitted after the row, so it comes below the thumbnails in the column.
            x0_2.e(
                TakePhotoAction(context, simpleCameraLauncher, pendingPhotoFileDelegate),
                null, false, null, null, null, null, null, null,
                M.h_2.b(composerImpl, -1909398166, PhotoButtonContent(photoPaths)),
                composerImpl, 805306368, 510
            )
            // Ends the column node begun above.
            n_2.v(composerImpl, false, true, false, false)
        }
    }
}
