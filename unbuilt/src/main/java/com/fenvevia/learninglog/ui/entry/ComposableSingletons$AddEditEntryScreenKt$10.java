/*
 * Stateless two-argument function object. Unless the skip branch is taken, it passes the fixed
 * prompt 分支规则，每行一条：如果...则... ("branch rules, one per line: if... then...") to Y2.b along with the
 * composer.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$AddEditEntryScreenKt$10 extends k_2 implements e_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$10 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$10();

    public ComposableSingletons$AddEditEntryScreenKt$10() {
        // The arity of 2 matches the composer plus the change mask; this class takes no scope
        // receiver.
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        Y2.b("分支规则，每行一条：如果...则...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // After forwarding, returns l_2.a, because the typed invoke returns nothing.
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
