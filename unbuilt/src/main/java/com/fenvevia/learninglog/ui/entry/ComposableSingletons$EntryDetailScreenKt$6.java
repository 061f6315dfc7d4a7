/*
 * Stateless three-argument function object. Unless the skip branch is taken, it calls T0_2.b with
 * a.a_2.y(), then B_2.c, then Y2.b with 插入处理步骤 ("insert handling step").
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

import a.a_2;

import androidx.compose.foundation.layout.c_2;

import e1.B_2;

import r.X_2;

final class ComposableSingletons$EntryDetailScreenKt$6 extends k_2 implements f_2 {

    public static final ComposableSingletons$EntryDetailScreenKt$6 INSTANCE = new ComposableSingletons$EntryDetailScreenKt$6();

    public ComposableSingletons$EntryDetailScreenKt$6() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // The receiver string "$this$OutlinedButton" and the scope go to j_2.f before the mask
        // check.
        j_2.f("$this$OutlinedButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // The first argument comes from a.a_2, imported under the short name a_2. The 16 and 4 in
        // the two calls match $7 in this screen.
        T0_2.b(a_2.y(), null, c_2.j(Q.l_2.b, 16), 0L, composer, 432, 8);
        B_2.c(composer, c_2.m(Q.l_2.b, 4));
        Y2.b("插入处理步骤", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the scope and composer, unboxes the mask and returns l_2.a.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
