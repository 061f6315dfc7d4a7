/*
 * Holds a three-argument TextButton-scope composable body that passes the label "知道了" (got it) to
 * Y2.b; ComposableSingletons$HomeScreenKt$19 passes the same text.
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

final class ComposableSingletons$HomeScreenKt$17 extends k_2 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$17 INSTANCE = new ComposableSingletons$HomeScreenKt$17();

    public ComposableSingletons$HomeScreenKt$17() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(X_2 $this$TextButton, m_2 composer, int changed) {
        j_2.f("$this$TextButton", $this$TextButton);
        // With mask 81 and target 16, changed = 16 or 48 may skip when G() is true, while changed
        // = 17 gives 17 and always reaches the label call.
        if ((changed & 81) == 16) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        Y2.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
