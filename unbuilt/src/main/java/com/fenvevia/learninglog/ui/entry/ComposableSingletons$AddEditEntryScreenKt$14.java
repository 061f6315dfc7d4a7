/*
 * Stateless two-argument function object. Unless the skip branch is taken, it passes 待确认 / 后续跟进
 * ("to be confirmed / follow-up") to Y2.b.
 */
package com.fenvevia.learninglog.ui.entry;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$AddEditEntryScreenKt$14 extends k_2 implements e_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$14 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$14();

    public ComposableSingletons$AddEditEntryScreenKt$14() {
        // The arity of 2 matches the typed invoke's two parameters.
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        Y2.b("待确认 / 后续跟进", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // If the mask is not a Number, the cast fails with ClassCastException before the typed
        // invoke runs.
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
