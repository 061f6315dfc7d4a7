/*
 * Holds one two-argument composable body whose only call besides the skip check is Y2.b with the
 * label "选择导出的SOP" (choose the SOP to export).
 */
package com.fenvevia.learninglog.ui.home;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$8 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$8 INSTANCE = new ComposableSingletons$HomeScreenKt$8();

    public ComposableSingletons$HomeScreenKt$8() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // changed = 2 with a true G() runs only U(); changed = 0 gives 0 and always reaches the
        // label call.
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        Y2.b("选择导出的SOP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
