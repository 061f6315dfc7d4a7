/*
 * Holds a three-argument TextButton-scope composable body passing the label "知道了" to Y2.b,
 * identical in output to ComposableSingletons$HomeScreenKt$17 but a separate singleton.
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

final class ComposableSingletons$HomeScreenKt$19 extends k_2 implements f_2 {
    public static final ComposableSingletons$HomeScreenKt$19 INSTANCE = new ComposableSingletons$HomeScreenKt$19();

    public ComposableSingletons$HomeScreenKt$19() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(X_2 $this$TextButton, m_2 composer, int changed) {
        // j_2.f receives the scope and the name "$this$TextButton" first, so it runs even on calls
        // that are later skipped.
        j_2.f("$this$TextButton", $this$TextButton);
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
