/*
 * Holds one two-argument composable body that passes the heading text "管理自定义分类" (manage custom
 * categories) to Y2.b.
 */
package com.fenvevia.learninglog.ui.home;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$22 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$22 INSTANCE = new ComposableSingletons$HomeScreenKt$22();

    public ComposableSingletons$HomeScreenKt$22() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Only the bits selected by 11 count: changed = 2 and changed = 6 both give 2 and can
        // skip, changed = 3 cannot.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        Y2.b("管理自定义分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
