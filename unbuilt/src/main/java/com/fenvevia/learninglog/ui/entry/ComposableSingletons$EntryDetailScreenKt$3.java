/*
 * Stateless three-argument function object. Unless the skip branch is taken, it passes 取消
 * ("cancel") to Y2.b.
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

final class ComposableSingletons$EntryDetailScreenKt$3 extends k_2 implements f_2 {

    public static final ComposableSingletons$EntryDetailScreenKt$3 INSTANCE = new ComposableSingletons$EntryDetailScreenKt$3();

    public ComposableSingletons$EntryDetailScreenKt$3() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // The receiver string "$this$TextButton" and the scope go to j_2.f before anything else.
        j_2.f("$this$TextButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
        } else {
            // This label is also written in the add/edit classes $3 and $7. Each copy is separate,
            // so wording changes must be made in each one.
            Y2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the three arguments, forwards them and returns l_2.a.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
