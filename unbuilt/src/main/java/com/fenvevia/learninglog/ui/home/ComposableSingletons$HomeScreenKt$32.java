/*
 * Holds one two-argument composable body that passes c_2.w() from d0 to T0_2.b with a null
 * description and no modifier; ComposableSingletons$HomeScreenKt$34 is identical.
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

import d0.c_2;

final class ComposableSingletons$HomeScreenKt$32 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$32 INSTANCE = new ComposableSingletons$HomeScreenKt$32();

    public ComposableSingletons$HomeScreenKt$32() {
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
        // c_2 here is d0.c_2, not the layout c_2 used elsewhere in this package.
        T0_2.b(c_2.w(), null, null, 0L, composer, 48, 12);
    }
}
