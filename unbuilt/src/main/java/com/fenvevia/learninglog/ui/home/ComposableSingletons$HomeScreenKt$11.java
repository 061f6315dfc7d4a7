/*
 * Holds a three-argument composable body, run inside a TextButton scope, that passes the label
 * "覆盖导入" (overwrite import) to Y2.b.
 */
package com.fenvevia.learninglog.ui.home;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.f_2;

import V1.j_2;
import V1.k_2;

import r.X_2;

final class ComposableSingletons$HomeScreenKt$11 extends k_2 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$11 INSTANCE = new ComposableSingletons$HomeScreenKt$11();

    public ComposableSingletons$HomeScreenKt$11() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(X_2 $this$TextButton, m_2 composer, int changed) {
        // The scope and its parameter name go to j_2.f before anything else, even though the body
        // never uses the scope afterwards.
        j_2.f("$this$TextButton", $this$TextButton);
        // Mask 81 with target 16 replaces the 11 and 2 of the two-argument bodies: changed = 16
        // may end in U() alone when G() is true.
        if ((changed & 81) == 16) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        Y2.b("覆盖导入", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
