/*
 * Holds one two-argument composable body that passes X1.a_2.v() with the description "新增" (add) to
 * T0_2.b, together with the flags 48 and 12.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$25 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$25 INSTANCE = new ComposableSingletons$HomeScreenKt$25();

    public ComposableSingletons$HomeScreenKt$25() {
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
        // No modifier is given, so the third argument stays null.
        T0_2.b(X1.a_2.v(), "新增", null, 0L, composer, 48, 12);
    }
}
