/*
 * Lays out one row inside a card: a warning icon, a spacer, then the error text from the page
 * state, with icon and text tinted colors.primaryLight. The icon vector is built once and kept in
 * a_2.h, while the error is re-read through stateDelegate on every invocation.
 */
package com.fenvevia.learninglog.ui.entry

import C.T0_2
import C.Y2
import C.a3
import C.b3
import E.M0_2
import E.d_2
import E.g1_2
import E.h1_2
import E.m_2
import E.n_2
import E.s_2
import E.u_2
import Q.l_2
import W.N_2
import X1.a_2
import a0.A
import androidx.compose.foundation.layout.b_2
import com.fenvevia.learninglog.ui.theme.AppColors
import e1.B_2
import r.W_2
import r.i_2
import r.q_2

// 错误卡片内容：一行内显示警告图标与错误信息。
internal class WarningCardContent(
    private val colors: AppColors,
    private val stateDelegate: h1_2,
) : Function3<q_2, m_2, Int, Unit> {
    override fun invoke(
        cardScope: q_2,
        composer: m_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16) {
            val initialComposer = composer as s_2
            if (initialComposer.G()) {
                initialComposer.U()
                return
            }
        }

        val baseModifier = l_2.b
        val rowModifier = b_2.h(baseModifier, 12)
        val verticalAlignment = Q.b_2.q
        val rowComposer = composer as s_2

        // 行布局节点的创建与更新
        rowComposer.Z(693286680)
        val measurePolicy = W_2.a(i_2.a, verticalAlignment, rowComposer)
        rowComposer.Z(-1323940314)
        val compositeKeyHash = rowComposer.P_3
        val localMap = rowComposer.p()
        val nodeConstructor = k0.j_2.b
        val skippableContent = i0.W_2.i(rowModifier)
        // If the composer's a is not a d_2, u_2.G() runs and a NullPointerException is thrown, so
        // nothing after this point is emitted.
        if (rowComposer.a !is d_2) {
            u_2.G()
            throw NullPointerException()
        }
        rowComposer.c0()
        // When O_3 is true, o receives nodeConstructor; otherwise o0() is called. The setters
        // below run on both paths.
        if (rowComposer.O_3) {
            rowComposer.o(nodeConstructor)
        } else {
            rowComposer.o0()
        }
        u_2.S(rowComposer, k0.j_2.f, measurePolicy)
        u_2.S(rowComposer, k0.j_2.e, localMap)
        val setCompositeKeyHash = k0.j_2.g
        // The hash goes to n_2.s only when O_3 is true or P() differs from the value read earlier,
        // so an unchanged hash is not set again.
        if (rowComposer.O_3 || rowComposer.P() != compositeKeyHash) {
            n_2.s(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash)
        }
        n_2.t(0, skippableContent, M0_2(rowComposer), rowComposer, 2058660585)

        // 警告图标按需构建并缓存
        var warningVector = a_2.h
        // The path is built only while a_2.h is null, and the result is written back to a_2.h, so
        // later cards reuse the stored vector.
        if (warningVector == null) {
            val builder = a0.d_2("Filled.Warning")
            val fillType = A.a
            val fill = N_2(W.s_2.b)
            val path = g1_2(1)
            path.k(1.0f, 21.0f)
            path.h(22.0f)
            path.i(12.0f, 2.0f)
            path.i(1.0f, 21.0f)
            path.d()
            path.k(13.0f, 18.0f)
            path.h(-2.0f)
            path.p(-2.0f)
            path.h(2.0f)
            path.p(2.0f)
            path.d()
            path.k(13.0f, 14.0f)
            path.h(-2.0f)
            path.p(-4.0f)
            path.h(2.0f)
            path.p(4.0f)
            path.d()
            a0.d_2.a(builder, path.i, 0, fill)
            warningVector = builder.b()
            a_2.h = warningVector
        }
        T0_2.b(warningVector, null, null, colors.primaryLight, rowComposer, 48, 4)
        B_2.c(rowComposer, androidx.compose.foundation.layout.c_2.m(baseModifier, 8f))
        // The !! throws a NullPointerException when error is null, so this content must only be
        // shown while the state holds an error.
        val error = `AddEditEntryScreen$lambda$0`(stateDelegate).error!!
        Y2.b(
            error, null, colors.primaryLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, (rowComposer.m(b3.a) as a3).l, rowComposer, 0, 0, 65530,
        )
        n_2.v(rowComposer, false, true, false, false)
    }
}
