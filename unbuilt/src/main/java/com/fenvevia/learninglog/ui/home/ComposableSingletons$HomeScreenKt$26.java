/*
 * Holds one two-argument composable body that passes X1.a_2.x() with the description "保存" (save)
 * to T0_2.b; ComposableSingletons$HomeScreenKt$4 uses the same X1.a_2.x() without a description.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$26 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$26 INSTANCE = new ComposableSingletons$HomeScreenKt$26();

    public ComposableSingletons$HomeScreenKt$26() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skipped only when changed & 11 equals 2 and G() returns true; then U() runs in place of
        // the T0_2.b call.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        T0_2.b(X1.a_2.x(), "保存", null, 0L, composer, 48, 12);
    }
}
