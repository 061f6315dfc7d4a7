/*
 * Holds one two-argument composable body that passes d0.c_2.w() to T0_2.b with no description or
 * modifier, the same call as ComposableSingletons$HomeScreenKt$32.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

import d0.c_2;

final class ComposableSingletons$HomeScreenKt$34 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$34 INSTANCE = new ComposableSingletons$HomeScreenKt$34();

    public ComposableSingletons$HomeScreenKt$34() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // changed = 2 and a true G() lead to U() alone; other masked values always call T0_2.b.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        T0_2.b(c_2.w(), null, null, 0L, composer, 48, 12);
    }
}
