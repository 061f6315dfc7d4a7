/*
 * Stateless two-argument function object. Unless the skip branch is taken, it passes 确认删除
 * ("confirm delete") to Y2.b.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$EntryDetailScreenKt$4 extends k_2 implements e_2 {

    public static final ComposableSingletons$EntryDetailScreenKt$4 INSTANCE = new ComposableSingletons$EntryDetailScreenKt$4();

    public ComposableSingletons$EntryDetailScreenKt$4() {
        // The arity of 2 matches the composer and change mask; no scope is taken.
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        Y2.b("确认删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes, then returns l_2.a because the typed call is void.
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
