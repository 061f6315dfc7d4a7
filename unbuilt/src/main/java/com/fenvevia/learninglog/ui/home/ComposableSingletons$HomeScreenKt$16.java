/*
 * Holds a two-argument composable body with no output call; apart from the skip check it does
 * nothing.
 */
package com.fenvevia.learninglog.ui.home;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$16 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$16 INSTANCE = new ComposableSingletons$HomeScreenKt$16();

    public ComposableSingletons$HomeScreenKt$16() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // U() runs only when changed & 11 equals 2 and G() is true; in every other case the method
        // simply returns.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
            }
        }
    }
}
