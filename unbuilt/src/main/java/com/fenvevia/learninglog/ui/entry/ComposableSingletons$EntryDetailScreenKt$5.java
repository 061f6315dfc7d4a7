/*
 * Stateless two-argument function object. Unless the skip branch is taken, it passes the warning
 * 删除后无法恢复，确定要删除这条学习记录吗？ ("cannot be restored after deletion; delete this learning record?") to
 * Y2.b.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$EntryDetailScreenKt$5 extends k_2 implements e_2 {

    public static final ComposableSingletons$EntryDetailScreenKt$5 INSTANCE = new ComposableSingletons$EntryDetailScreenKt$5();

    public ComposableSingletons$EntryDetailScreenKt$5() {
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // This is the longest fixed text in these classes, but it uses the same argument list as
        // the short labels.
        Y2.b("删除后无法恢复，确定要删除这条学习记录吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns l_2.a after forwarding the cast arguments.
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
