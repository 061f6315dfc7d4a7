/*
 * Holds one two-argument composable body that passes the value of d_2.w() to T0_2.b with a null
 * description, no modifier and the flags 48 and 12.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

import v2.d_2;

final class ComposableSingletons$HomeScreenKt$23 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$23 INSTANCE = new ComposableSingletons$HomeScreenKt$23();

    public ComposableSingletons$HomeScreenKt$23() {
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
        // d_2.w() is called on every run that is not skipped; ComposableSingletons$HomeScreenKt$36
        // makes the identical call.
        T0_2.b(d_2.w(), null, null, 0L, composer, 48, 12);
    }
}
