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

final class ComposableSingletons$AddEditEntryScreenKt$7 extends k_2 implements f_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$7 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$7();

    public ComposableSingletons$AddEditEntryScreenKt$7() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // The receiver string "$this$TextButton" goes to j_2.f with the scope before the mask
        // check.
        j_2.f("$this$TextButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
        } else {
            // The label and structure are the same as in $3, but this is a separate class, wrapped
            // by its own field in the holder, so the two can change independently.
            Y2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
