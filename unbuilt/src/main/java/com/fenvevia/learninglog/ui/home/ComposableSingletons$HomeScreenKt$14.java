/*
 * Holds one two-argument composable body that passes the question label "从 ZIP 导入全部数据？" (import
 * all data from ZIP?) to Y2.b.
 */
package com.fenvevia.learninglog.ui.home;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$14 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$14 INSTANCE = new ComposableSingletons$HomeScreenKt$14();

    /**
     * Passes 2 to k_2, matching the two parameters of invoke; the public INSTANCE means every
     * caller shares this one object.
     */
    public ComposableSingletons$HomeScreenKt$14() {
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
        Y2.b("从 ZIP 导入全部数据？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
