/*
 * Holds a three-argument TextButton-scope composable body that makes three calls in fixed order:
 * T0_2.b with an icon, B_2.c, then Y2.b with the label "管理" (manage). The icon is built on first
 * use from a hand-written path and kept in the static field d_2.g, so later calls reuse the same
 * object instead of rebuilding it.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;
import C.Y2;

import E.g1_2;
import E.m_2;
import E.s_2;

import H1.l_2;

import U1.f_2;

import V1.j_2;
import V1.k_2;

import W.N_2;

import a0.A;
import a0.e_2;

import androidx.compose.foundation.layout.c_2;

import e1.B_2;

import r.X_2;

import v2.d_2;

final class ComposableSingletons$HomeScreenKt$2 extends k_2 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$2 INSTANCE = new ComposableSingletons$HomeScreenKt$2();

    public ComposableSingletons$HomeScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(X_2 $this$TextButton, m_2 composer, int changed) {
        j_2.f("$this$TextButton", $this$TextButton);
        if ((changed & 81) == 16) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        // Build the "Filled.Tune" icon once and cache it.
        e_2 tuneIcon = d_2.g;
        // A non-null d_2.g skips the whole build, so editing the path below has no effect while an
        // earlier value is cached.
        if (tuneIcon == null) {
            a0.d_2 builder = new a0.d_2("Filled.Tune");
            int fillType = A.a;
            N_2 fill = new N_2(W.s_2.b);
            // The path is written as six groups of calls, each started by k(...) and closed by
            // d(); the first group starts at (3, 17).
            g1_2 path = new g1_2(1);
            path.k(3.0f, 17.0f);
            path.p(2.0f);
            path.h(6.0f);
            path.p(-2.0f);
            path.i(3.0f, 17.0f);
            path.d();
            path.k(3.0f, 5.0f);
            path.p(2.0f);
            path.h(10.0f);
            path.i(13.0f, 5.0f);
            path.i(3.0f, 5.0f);
            path.d();
            path.k(13.0f, 21.0f);
            path.p(-2.0f);
            path.h(8.0f);
            path.p(-2.0f);
            path.h(-8.0f);
            path.p(-2.0f);
            path.h(-2.0f);
            path.p(6.0f);
            path.h(2.0f);
            path.d();
            path.k(7.0f, 9.0f);
            path.p(2.0f);
            path.i(3.0f, 11.0f);
            path.p(2.0f);
            path.h(4.0f);
            path.p(2.0f);
            path.h(2.0f);
            path.i(9.0f, 9.0f);
            path.i(7.0f, 9.0f);
            path.d();
            path.k(21.0f, 13.0f);
            path.p(-2.0f);
            path.i(11.0f, 11.0f);
            path.p(2.0f);
            path.h(10.0f);
            path.d();
            path.k(15.0f, 9.0f);
            path.h(2.0f);
            path.i(17.0f, 7.0f);
            path.h(4.0f);
            path.i(21.0f, 5.0f);
            path.h(-4.0f);
            path.i(17.0f, 3.0f);
            path.h(-2.0f);
            path.p(6.0f);
            path.d();
            // The accumulated path.i, the 0 and the N_2 fill over W.s_2.b are handed to the
            // builder, and b() then produces the value that gets cached.
            a0.d_2.a(builder, path.i, 0, fill);
            tuneIcon = builder.b();
            d_2.g = tuneIcon;
        }
        Q.l_2 modifier = Q.l_2.b;
        // The icon call gets a null description, c_2.j(modifier, 16) and the flags 432 and 8.
        T0_2.b(tuneIcon, null, c_2.j(modifier, 16), 0L, composer, 432, 8);
        // B_2.c, given c_2.m(modifier, 4), sits between the icon call and the label call.
        B_2.c(composer, c_2.m(modifier, 4));
        Y2.b("管理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
