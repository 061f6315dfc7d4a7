/*
 * Builds the photo card: a heading made from the photo count, an 8f gap, and then one clickable
 * thumbnail for each path in photos. Each item creates its image request, and its click handler,
 * only when g(path) reports a change or P() returns the E.l_2.a marker, and stores the new value
 * with l0. Tapping a thumbnail writes that item's path into fullScreenPhotoDelegate, the
 * MutableState the card shares with its owner. The card never clears that value.
 */
package com.fenvevia.learninglog.ui.entry

import C.Y2
import C.a3
import C.b3

import E.M0_2
import E.d_2
import E.m_2
import E.n_2
import E.s_2
import E.u_2

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.MutableState

import com.fenvevia.learninglog.ui.theme.AppColors

import e1.B_2

import i0.W_2

import java.io.File

import r.p_2
import r.q_2

import android.content.Context

// ===================== 照片卡片 =====================

internal class EntryPhotosCardContent(
    private val photos: List<String>,
    private val colors: AppColors,
    private val context: Context,
    private val fullScreenPhotoDelegate: MutableState<String?>
) : (q_2, m_2, Int) -> Unit {
    override fun invoke(card: q_2, composer: m_2, changed: Int) {
        // The content is built unless the bits of changed under mask 0x51 are exactly 0x10 and G()
        // is true. For example, changed 0x10 leaves the choice to G(), while 0x11 or 0x50 always
        // builds the content.
        if ((changed and 0x51) == 0x10 && (composer as s_2).G()) {
            composer.U()
        } else {
            val modifier = Q.l_2.b
            // Only the layout wrapper receives the 16f padding. The spacer below the title uses
            // the plain modifier.
            val paddedModifier = b_2.h(modifier, 16f)
            val composerImpl = composer as s_2
            composerImpl.Z(-483455358)
            val measurePolicy = p_2.a(r.i_2.c, Q.b_2.s, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P_3
            val localMap = composerImpl.p()
            val factory = k0.j_2.b
            val columnContent = W_2.i(paddedModifier)
            if (composerImpl.a !is d_2) {
                u_2.G()
            }
            composerImpl.c0()
            if (composerImpl.O_3) {
                composerImpl.o(factory)
            } else {
                composerImpl.o0()
            }
            u_2.S(composerImpl, k0.j_2.f, measurePolicy)
            u_2.S(composerImpl, k0.j_2.e, localMap)
            val setCompositeKeyHash = k0.j_2.g
            if (composerImpl.O_3 || composerImpl.P() != compositeKeyHash) {
                n_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            n_2.t(0, columnContent, M0_2(composerImpl), composerImpl, 2058660585)
            // The count comes from photos.size, which is the same count passed for the items, so
            // the heading and the list agree even when photos is empty.
            val title = n_2.h("照片 (", photos.size, ")")
            val titleStyle = (composerImpl.m(b3.a) as a3).m
            Y2.b(
                title, 
                null, 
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
                titleStyle, 
                composerImpl, 
                0, 
                0, 
                65530
            )
            // The same 8f is used both for the gap under the title and for the gap between
            // thumbnails, so changing it here changes both.
            val spacing = 8f
            B_2.c(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, spacing))

            val photoRow: (s.s_2) -> Unit = { rowScope ->
                val contentType: (Int) -> Any? = { null }
                val itemContent: (s.b_2, Int, m_2, Int) -> Unit = { itemScope, index, itemComposer, itemChanged ->
                    val itemComposerImpl = itemComposer as s_2
                    var dirty = itemChanged
                    if ((itemChanged and 0xe) == 0) {
                        // Worked case: with itemChanged 128, and both g(itemScope) and e(index)
                        // false, dirty becomes 128|2|16 = 146 and the U() branch is taken. A true
                        // result adds 4 or 32, both of which fall outside mask 0x2db, and also
                        // drops 2 or 16, so the masked value cannot be 146.
                        dirty = (if (itemComposerImpl.g(itemScope)) 4 else 2) or itemChanged
                    }
                    if ((itemChanged and 0x70) == 0) {
                        dirty = dirty or (if (itemComposerImpl.e(index)) 32 else 16)
                    }
                    if ((dirty and 0x2db) == 146 && itemComposerImpl.G()) {
                        itemComposerImpl.U()
                    } else {
                        // The index is used directly into photos, so the item count and photos
                        // must stay the same size.
                        val path = photos[index]
                        itemComposerImpl.Z(-1063644481)
                        itemComposerImpl.Z(381332251)
                        val pathChanged = itemComposerImpl.g(path)
                        var request = itemComposerImpl.P()
                        val empty = E.l_2.a
                        // When the item at an index moves from one path to another, g(path) is
                        // true and a new request is built. When the path is unchanged, P()'s
                        // earlier value is reused without rebuilding.
                        if (pathChanged || request === empty) {
                            val builder = A1.h_2(context)
                            builder.c = File(path)
                            // thumbnails are decoded at 240 x 240 pixels
                            val size = B1.g_2(B1.a_2(240), B1.a_2(240))
                            builder.K = B1.e_2(size)
                            builder.M = null
                            builder.N = null
                            builder.O = null
                            builder.L = B1.f_2.FILL
                            builder.j = B1.d_2.INEXACT
                            builder.n = D1.b_2.a
                            request = builder.a()
                            itemComposerImpl.l0(request)
                        }
                        val imageRequest = request as A1.i_2
                        itemComposerImpl.t(false)
                        // The label is 1-based, so index 0 is described with 1.
                        val description = n_2.g("照片 ", index + 1)
                        val thumbnailModifier = androidx.compose.foundation.layout.c_2.j(Q.l_2.b, 120f)
                        itemComposerImpl.Z(381355363)
                        val clickChanged = itemComposerImpl.g(path)
                        var onClick = itemComposerImpl.P()
                        // The lambda captures path. Without the rebuild on a path change, a tap
                        // would open the item's previous photo.
                        if (clickChanged || onClick === empty) {
                            val showFullScreen: () -> Unit = { fullScreenPhotoDelegate.value = path }
                            onClick = showFullScreen
                            itemComposerImpl.l0(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val photoClickAction = onClick as () -> Unit
                        itemComposerImpl.t(false)
                        r1.s_2.b(
                            imageRequest, 
                            description, 
                            androidx.compose.foundation.a_2.e(thumbnailModifier, photoClickAction), 
                            i0.i_2.a, 
                            itemComposerImpl, 
                            1572872
                        )
                        itemComposerImpl.t(false)
                    }
                }
                (rowScope as s.g_2).c(photos.size, null, contentType, M.c_2(-1091073711, true, itemContent))
            }
            e1.q_2.e(
                null, 
                null, 
                null, 
                false, 
                r.f_2(spacing), 
                null, 
                null, 
                false, 
                photoRow, 
                composerImpl, 
                24576, 
                239
            )
            n_2.v(composerImpl, false, true, false, false)
        }
    }
}
