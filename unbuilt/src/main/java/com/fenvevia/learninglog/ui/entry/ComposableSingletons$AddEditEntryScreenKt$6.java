/*
 * Stateless three-argument function object. Unless the skip branch is taken, it passes 删除
 * ("delete") to Y2.b.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.f_2;

import V1.j_2;
import V1.k_2;

import r.X_2;

final class ComposableSingletons$AddEditEntryScreenKt$6 extends k_2 implements f_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$6 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$6();

    public ComposableSingletons$AddEditEntryScreenKt$6() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // j_2.f receives the receiver string and the scope first, before the skip check.
        j_2.f("$this$TextButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
        } else {
            // This is the if/else form: the skip branch and the label call exclude each other, and
            // nothing runs after either one.
            Y2.b("删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the three arguments, forwards them to the typed invoke and returns l_2.a.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
