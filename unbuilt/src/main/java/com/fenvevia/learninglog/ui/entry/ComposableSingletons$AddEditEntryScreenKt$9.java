/*
 * Stateless two-argument function object. Unless the skip branch is taken, it makes a single call
 * to T0_2.b with c_2.v(), the string 删除分类 ("delete category") and a size argument of 14. No Y2.b
 * call follows.
 */
package com.fenvevia.learninglog.ui.entry;

import C.T0_2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

import d0.c_2;

final class ComposableSingletons$AddEditEntryScreenKt$9 extends k_2 implements e_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$9 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$9();

    public ComposableSingletons$AddEditEntryScreenKt$9() {
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // This is the only T0_2.b call in these classes with a non-null second argument. The
        // layout c_2 is written in full because d0.c_2 holds the short name.
        T0_2.b(c_2.v(), "删除分类", androidx.compose.foundation.layout.c_2.j(Q.l_2.b, 14), 0L, composer, 432, 8);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
