/*
 * Holds one two-argument composable body that passes a vector named "Filled.KeyboardArrowDown"
 * with the description "下移" (move down) to T0_2.b. The vector is built once from a fixed list of
 * eight entries and cached in the static field X1.a_2.e, which later calls read instead of
 * rebuilding.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

import W.N_2;

import a0.A;
import a0.d_2;
import a0.h_2;
import a0.q_2;

import java.util.ArrayList;

final class ComposableSingletons$HomeScreenKt$28 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$28 INSTANCE = new ComposableSingletons$HomeScreenKt$28();

    public ComposableSingletons$HomeScreenKt$28() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        // Build the "Filled.KeyboardArrowDown" icon once and cache it.
        a0.e_2 arrowDown = X1.a_2.e;
        // A null X1.a_2.e is the only trigger for building, so edits to the list below have no
        // effect once a value is cached.
        if (arrowDown == null) {
            d_2 builder = new d_2("Filled.KeyboardArrowDown");
            int fillType = A.a;
            N_2 fill = new N_2(W.s_2.b);
            ArrayList list = new ArrayList(32);
            list.add(new a0.l_2(7.41f, 8.59f));
            list.add(new a0.k_2(12.0f, 13.17f));
            list.add(new q_2(4.59f, -4.58f));
            list.add(new a0.k_2(18.0f, 10.0f));
            list.add(new q_2(-6.0f, 6.0f));
            list.add(new q_2(-6.0f, -6.0f));
            // This extra q_2(1.41, -1.41) entry gives eight entries where the up arrow in
            // ComposableSingletons$HomeScreenKt$27 has seven.
            list.add(new q_2(1.41f, -1.41f));
            list.add(h_2.b);
            d_2.a(builder, list, 0, fill);
            arrowDown = builder.b();
            X1.a_2.e = arrowDown;
        }
        T0_2.b(arrowDown, "下移", null, 0L, composer, 48, 12);
    }
}
