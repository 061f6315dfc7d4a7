/*
 * Holds one two-argument composable body that passes the label "导出全部数据（ZIP）" (export all data as
 * ZIP) to Y2.b.
 */
package com.fenvevia.learninglog.ui.home;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$12 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$12 INSTANCE = new ComposableSingletons$HomeScreenKt$12();

    public ComposableSingletons$HomeScreenKt$12() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skipping needs both conditions: changed & 11 must equal 2, for instance changed = 6
        // gives 2, and G() must return true; otherwise Y2.b is called again.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        Y2.b("导出全部数据（ZIP）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
