/*
 * Holds a three-argument TextButton-scope composable body whose only call besides the checks is
 * Y2.b with the label "确定" (confirm).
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

final class ComposableSingletons$HomeScreenKt$9 extends k_2 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$9 INSTANCE = new ComposableSingletons$HomeScreenKt$9();

    public ComposableSingletons$HomeScreenKt$9() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The generic invoke casts scope to X_2, composer to m_2 and changed to Number, so a
        // mismatched caller fails with ClassCastException before Y2.b.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(X_2 $this$TextButton, m_2 composer, int changed) {
        j_2.f("$this$TextButton", $this$TextButton);
        // Skipping needs changed & 81 == 16 and a true G().
        if ((changed & 81) == 16) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        Y2.b("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
