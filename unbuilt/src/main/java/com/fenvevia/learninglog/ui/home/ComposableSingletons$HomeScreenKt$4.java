/*
 * Holds one two-argument composable body that passes X1.a_2.x() to T0_2.b with no description but
 * with the modifier c_2.j(Q.l_2.b, 16).
 */
package com.fenvevia.learninglog.ui.home;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

import androidx.compose.foundation.layout.c_2;

final class ComposableSingletons$HomeScreenKt$4 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$4 INSTANCE = new ComposableSingletons$HomeScreenKt$4();

    public ComposableSingletons$HomeScreenKt$4() {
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
        // With a modifier given, the flags are 432 and 8, the same pair as the icon call in
        // ComposableSingletons$HomeScreenKt$2; bodies without a modifier pass 48 and 12.
        T0_2.b(X1.a_2.x(), null, c_2.j(Q.l_2.b, 16), 0L, composer, 432, 8);
    }
}
