/*
 * Stateless three-argument function object. Unless the skip branch is taken, it calls T0_2.b with
 * v2.l_2.w(), then B_2.c, then Y2.b with 录音 ("record").
 */
package com.fenvevia.learninglog.ui.entry;

import C.T0_2;
import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.f_2;

import V1.j_2;
import V1.k_2;

import androidx.compose.foundation.layout.c_2;

import e1.B_2;

import r.X_2;

final class ComposableSingletons$AddEditEntryScreenKt$17 extends k_2 implements f_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$17 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$17();

    public ComposableSingletons$AddEditEntryScreenKt$17() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        j_2.f("$this$FilledTonalButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // $16 and $17 make identical T0_2.b and B_2.c calls (16, then 4), so the two classes
        // differ only in the Y2.b label.
        T0_2.b(v2.l_2.w(), null, c_2.j(Q.l_2.b, 16), 0L, composer, 432, 8);
        B_2.c(composer, c_2.m(Q.l_2.b, 4));
        Y2.b("录音", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the scope and composer, unboxes the mask and returns l_2.a.
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
