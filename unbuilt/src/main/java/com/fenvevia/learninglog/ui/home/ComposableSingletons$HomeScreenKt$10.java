/*
 * Holds one two-argument composable body whose only call besides the skip check is Y2.b with the
 * label "导入结果" (import result) and the composer.
 */
package com.fenvevia.learninglog.ui.home;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$10 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$10 INSTANCE = new ComposableSingletons$HomeScreenKt$10();

    public ComposableSingletons$HomeScreenKt$10() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The generic entry point casts its arguments, so a changed value that is not a Number
        // throws ClassCastException before Y2.b is reached; afterwards it returns l_2.a.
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
        Y2.b("导入结果", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
