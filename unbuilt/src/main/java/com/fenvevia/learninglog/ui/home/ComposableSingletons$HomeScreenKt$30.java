/*
 * Holds one two-argument composable body that passes d_2.s() with the description "删除" (delete) to
 * T0_2.b, no modifier and the flags 48 and 12.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

import v2.d_2;

final class ComposableSingletons$HomeScreenKt$30 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$30 INSTANCE = new ComposableSingletons$HomeScreenKt$30();

    public ComposableSingletons$HomeScreenKt$30() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skipping needs changed & 11 == 2, as with changed = 2 or 6, plus G() returning true.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        T0_2.b(d_2.s(), "删除", null, 0L, composer, 48, 12);
    }
}
