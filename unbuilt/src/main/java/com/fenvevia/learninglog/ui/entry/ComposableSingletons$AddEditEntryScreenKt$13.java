/*
 * Stateless two-argument function object. Unless the skip branch is taken, it passes
 * 模板字段，建议按行写：字段: 内容 ("template fields, suggested one per line: field: content") to Y2.b.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$AddEditEntryScreenKt$13 extends k_2 implements e_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$13 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$13();

    public ComposableSingletons$AddEditEntryScreenKt$13() {
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // The expected "field: content" line format is stated only in this text; nothing in this
        // class parses or checks it.
        Y2.b("模板字段，建议按行写：字段: 内容", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
