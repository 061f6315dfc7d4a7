/*
 * Holds one two-argument composable body that passes a vector named "Filled.KeyboardArrowUp" with
 * the description "上移" (move up) to T0_2.b. The vector is assembled once from a fixed list of
 * seven path entries and cached in the static field a.a_2.e for reuse.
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

final class ComposableSingletons$HomeScreenKt$27 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$27 INSTANCE = new ComposableSingletons$HomeScreenKt$27();

    public ComposableSingletons$HomeScreenKt$27() {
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
        // Build the "Filled.KeyboardArrowUp" icon once and cache it.
        a0.e_2 arrowUp = a.a_2.e;
        // Only a null a.a_2.e triggers the build; once set, the cached value wins even if the list
        // below is edited.
        if (arrowUp == null) {
            d_2 builder = new d_2("Filled.KeyboardArrowUp");
            int fillType = A.a;
            N_2 fill = new N_2(W.s_2.b);
            // Capacity 32 leaves room beyond the seven entries added; the list ends with h_2.b.
            ArrayList list = new ArrayList(32);
            list.add(new a0.l_2(7.41f, 15.41f));
            list.add(new a0.k_2(12.0f, 10.83f));
            list.add(new q_2(4.59f, 4.58f));
            list.add(new a0.k_2(18.0f, 14.0f));
            list.add(new q_2(-6.0f, -6.0f));
            list.add(new q_2(-6.0f, 6.0f));
            list.add(h_2.b);
            d_2.a(builder, list, 0, fill);
            arrowUp = builder.b();
            // Storing into a.a_2.e, not the X1.a_2.e used by the down arrow, keeps the two vectors
            // in separate caches.
            a.a_2.e = arrowUp;
        }
        T0_2.b(arrowUp, "上移", null, 0L, composer, 48, 12);
    }
}
