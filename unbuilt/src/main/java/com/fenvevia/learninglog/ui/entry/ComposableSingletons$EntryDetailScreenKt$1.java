/*
 * Stateless three-argument function object. Unless the skip branch is taken, it calls T0_2.b with
 * d_2.y(), then B_2.c, then Y2.b with 开始一次流程 ("start a process run"). Unlike the similar classes,
 * it passes null as the third T0_2.b argument with trailing ints 48 and 12, and passes 6 rather
 * than 4 to c_2.m.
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

final class ComposableSingletons$EntryDetailScreenKt$1 extends k_2 implements f_2 {

    public static final ComposableSingletons$EntryDetailScreenKt$1 INSTANCE = new ComposableSingletons$EntryDetailScreenKt$1();

    public ComposableSingletons$EntryDetailScreenKt$1() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // The receiver string "$this$Button" and the scope reach j_2.f before the mask check.
        j_2.f("$this$Button", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        T0_2.b(d_2.y(), null, null, 0L, composer, 48, 12);
        B_2.c(composer, c_2.m(Q.l_2.b, 6));
        Y2.b("开始一次流程", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the arguments, unboxes the mask and returns l_2.a.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
