/*
 * Composes one photo tile in the horizontal row: an 80f box holding a thumbnail loaded from the
 * file path and a delete button. The path comes from items[index], and its position in photoPaths
 * is found again with indexOf; the delete callback and the "照片 n" label both use that position.
 * The image request is remembered in the composer and rebuilt only when the path changes.
 */
package com.fenvevia.learninglog.ui.entry

import B1.e_2
import B1.f_2

import C.x0_2

import E.M0_2
import E.d_2
import E.m_2
import E.s_2
import E.u_2

import O.t_2

import android.content.Context

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2

import com.fenvevia.learninglog.ui.theme.AppColors

import i0.W_2

import java.io.File

import k0.j_2

import r.n_2

import s.b_2

/**
 * 单张照片项。
 */
class PhotoItemContent(
    private val items: List<Any?>,
    private val photoPaths: t_2<String>,
    private val context: Context,
    private val viewModel: EntryViewModel,
    private val colors: AppColors
) : (b_2, Int, m_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, index: Int, composer: m_2, changedIndex: Int) {
        var changed = changedIndex
        // If the bits in 14 are clear, OR in 4 when g(itemScope) is true, else 2; for example,
        // changedIndex 0 with g true gives 4.
        changed = changed or (if ((changed and 14) == 0) {
            if ((composer as s_2).g(itemScope)) 4 else 2
        } else 0)
        // Same step for the index bits: with 112 clear, e(index) true adds 32 and false adds 16,
        // so 0 with both checks true becomes 36.
        changed = changed or (if ((changed and 112) == 0) {
            if ((composer as s_2).e(index)) 32 else 16
        } else 0)
        // U() replaces the tile only when the combined mask equals 146 and G() is true.
        if ((changed and 731) == 146 && (composer as s_2).G()) {
            composer.U()
        } else {
            // The cast throws ClassCastException if the list holds something other than a String.
            val path = items[index] as String
            val composerImpl = composer as s_2
            composerImpl.Z(-261381959)
            // indexOf returns the first match, so two identical paths both get the earlier index
            // and both delete buttons target that one.
            val photoIndex = photoPaths.indexOf(path)
            val modifier = c_2.j(Q.l_2.b, 80f)
            composerImpl.Z(733328855)
            val measurePolicy = n_2.c(Q.b_2.i, false, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P_3
            val localMap = composerImpl.p()
            val factory = j_2.b
            val content = W_2.i(modifier)
            // Node setup: the measure policy and local map are written through u_2.S. The hash is
            // written only when O_3 is set or the remembered value differs from compositeKeyHash.
            if (composerImpl.a !is d_2) u_2.G()
            composerImpl.c0()
            if (composerImpl.O_3) composerImpl.o(factory)
            else composerImpl.o0()
            u_2.S(composerImpl, j_2.f, measurePolicy)
            u_2.S(composerImpl, j_2.e, localMap)
            val setCompositeKeyHash = j_2.g
            if (composerImpl.O_3 || !V1.j_2.a(composerImpl.P(), compositeKeyHash))
                E.n_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            E.n_2.t(0, content, M0_2(composerImpl), composerImpl, 2058660585)

            val boxScope = a_2.a
            composerImpl.Z(2045782878)
            // 仅在路径变化时重新创建图片请求
            val pathChanged = composerImpl.g(path)
            var request = composerImpl.P()
            // A new request is built when g(path) reports a change or the remembered slot still
            // holds E.l_2.a. Otherwise the stored request is reused across recompositions.
            if (pathChanged || request == E.l_2.a) {
                val builder = A1.h_2(context)
                builder.c = File(path)
                // Size is 160 by 160 via B1.a_2, with FILL and INEXACT set on the builder. The
                // built request is stored with l0 for the next pass.
                val size = B1.g_2(B1.a_2(160), B1.a_2(160))
                builder.K = e_2(size)
                builder.M = null
                builder.N = null
                builder.O = null
                builder.L = f_2.FILL
                builder.j = B1.d_2.INEXACT
                builder.n = D1.b_2.a
                request = builder.a()
                composerImpl.l0(request)
            }
            val image = request as A1.i_2
            composerImpl.t(false)
            // The description uses a one-based number: photoIndex 0 becomes "照片 1".
            r1.s_2.b(
                image,
                "照片 ${photoIndex + 1}",
                c_2.b,
                i0.i_2.a,
                composerImpl,
                1573256
            )
            // The delete button captures the indexOf result from this composition. Its modifier
            // combines c_2.j with 24f, the box alignment Q.b_2.j and b_2.h with 2f.
            x0_2.g(
                RemovePhotoAction(photoIndex, photoPaths, viewModel),
                androidx.compose.foundation.layout.b_2.h(
                    c_2.j(boxScope.a(Q.b_2.j), 24f),
                    2f
                ),
                false,
                null,
                null,
                M.h_2.b(composerImpl, 1827216707, DeleteIconContent(colors)),
                composerImpl,
                196608,
                28
            )
            // These closing calls follow the Z calls opened above; keep the Z and closing calls in
            // the same order when adding content.
            E.n_2.v(composerImpl, false, true, false, false)
            composerImpl.t(false)
        }
    }
}
