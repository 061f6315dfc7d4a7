/*
 * Stateless two-argument function object. Unless the skip branch is taken, it passes 添加分类 ("add
 * category") to Y2.b.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$AddEditEntryScreenKt$4 extends k_2 implements e_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$4 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$4();

    public ComposableSingletons$AddEditEntryScreenKt$4() {
        // The arity of 2 means only a composer and a change mask are taken, with no scope
        // receiver.
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // This wording differs from 新增分类 in $1, which also means "add category". They are separate
        // classes, so editing one leaves the other unchanged.
        Y2.b("添加分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
