/*
 * Stateless function object that takes a scope, a composer and a change mask. Unless the skip
 * branch is taken, it calls T0_2.b with a_2.v(), then B_2.c, then Y2.b with the label 新增分类 ("add
 * category"), in that order.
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

import X1.a_2;

import androidx.compose.foundation.layout.c_2;

import e1.B_2;

import r.X_2;

final class ComposableSingletons$AddEditEntryScreenKt$1 extends k_2 implements f_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$1 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$1();

    public ComposableSingletons$AddEditEntryScreenKt$1() {
        // The arity of 3 matches the three parameters of the typed invoke below.
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        j_2.f("$this$TextButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        T0_2.b(a_2.v(), null, c_2.j(Q.l_2.b, 16), 0L, composer, 432, 8);
        B_2.c(composer, c_2.m(Q.l_2.b, 4));
        Y2.b("新增分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts each argument and unboxes the mask through Number.intValue, so an argument of the
        // wrong type fails here with ClassCastException.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
