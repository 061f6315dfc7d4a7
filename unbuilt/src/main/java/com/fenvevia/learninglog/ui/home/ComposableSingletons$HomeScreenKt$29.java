/*
 * Holds one two-argument composable body that passes v2.l_2.u() with the description "编辑" (edit)
 * to T0_2.b, no modifier and the flags 48 and 12.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$29 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$29 INSTANCE = new ComposableSingletons$HomeScreenKt$29();

    public ComposableSingletons$HomeScreenKt$29() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // With changed = 2 and G() true only U() runs; any masked value other than 2 always
        // reaches T0_2.b.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        T0_2.b(v2.l_2.u(), "编辑", null, 0L, composer, 48, 12);
    }
}
