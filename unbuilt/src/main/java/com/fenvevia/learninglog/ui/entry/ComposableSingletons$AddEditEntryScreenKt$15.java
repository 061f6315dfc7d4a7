/*
 * Stateless three-argument function object. Unless the skip branch is taken, it calls T0_2.b with
 * c_2.C(), then B_2.c, then Y2.b with 停止 ("stop").
 */
package com.fenvevia.learninglog.ui.entry;

import C.T0_2;
import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.f_2;

import V1.j_2;
import V1.k_2;

import d0.c_2;

import e1.B_2;

import r.X_2;

final class ComposableSingletons$AddEditEntryScreenKt$15 extends k_2 implements f_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$15 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$15();

    public ComposableSingletons$AddEditEntryScreenKt$15() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // The receiver string "$this$Button" goes to j_2.f together with the scope, before the
        // mask is checked.
        j_2.f("$this$Button", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // Passes 18 to the layout c_2.j, where the other classes that make this call pass 16 or
        // 14. The layout c_2 is written with its full package name because the import of d0.c_2
        // already takes the short name.
        T0_2.b(c_2.C(), null, androidx.compose.foundation.layout.c_2.j(Q.l_2.b, 18), 0L, composer, 432, 8);
        B_2.c(composer, androidx.compose.foundation.layout.c_2.m(Q.l_2.b, 4));
        Y2.b("停止", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
