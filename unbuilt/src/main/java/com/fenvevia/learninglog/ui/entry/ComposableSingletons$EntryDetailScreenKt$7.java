/*
 * Stateless three-argument function object. Unless the skip branch is taken, it calls T0_2.b with
 * d_2.y(), then B_2.c, then Y2.b with 启动关联SOP ("launch linked SOP").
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

import androidx.compose.foundation.layout.c_2;

import e1.B_2;

import r.X_2;

import v2.d_2;

final class ComposableSingletons$EntryDetailScreenKt$7 extends k_2 implements f_2 {

    public static final ComposableSingletons$EntryDetailScreenKt$7 INSTANCE = new ComposableSingletons$EntryDetailScreenKt$7();

    public ComposableSingletons$EntryDetailScreenKt$7() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // The receiver string "$this$OutlinedButton" goes to j_2.f with the scope first.
        j_2.f("$this$OutlinedButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // The same d_2.y() value is passed in $1. Here, however, the third argument is the layout
        // c_2.j(Q.l_2.b, 16) rather than null, and the trailing ints are 432 and 8.
        T0_2.b(d_2.y(), null, c_2.j(Q.l_2.b, 16), 0L, composer, 432, 8);
        B_2.c(composer, c_2.m(Q.l_2.b, 4));
        Y2.b("启动关联SOP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the arguments, unboxes the mask and returns l_2.a.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
