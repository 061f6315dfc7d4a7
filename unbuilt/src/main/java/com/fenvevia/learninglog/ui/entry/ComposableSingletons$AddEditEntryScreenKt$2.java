/*
 * Stateless two-argument function object. Unless the skip branch is taken, it passes 标签，用逗号分隔
 * ("tags, separated by commas") to Y2.b.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$AddEditEntryScreenKt$2 extends k_2 implements e_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$2 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$2();

    public ComposableSingletons$AddEditEntryScreenKt$2() {
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // The comma rule exists only in this text; nothing in this class splits or checks tags.
        Y2.b("标签，用逗号分隔", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes, then returns l_2.a in place of the void typed result.
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
