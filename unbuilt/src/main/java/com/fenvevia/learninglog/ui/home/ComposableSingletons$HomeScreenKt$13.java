/*
 * Holds a three-argument TextButton-scope composable body that passes the label "取消" (cancel) to
 * Y2.b; ComposableSingletons$HomeScreenKt$7 passes the same text.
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

final class ComposableSingletons$HomeScreenKt$13 extends k_2 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$13 INSTANCE = new ComposableSingletons$HomeScreenKt$13();

    public ComposableSingletons$HomeScreenKt$13() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts decide the accepted types: scope must be an X_2 and composer an m_2, or
        // ClassCastException is thrown before any call.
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
        Y2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
