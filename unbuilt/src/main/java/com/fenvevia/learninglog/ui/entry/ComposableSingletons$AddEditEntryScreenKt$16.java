/*
 * Stateless three-argument function object. Unless the skip branch is taken, it calls T0_2.b with
 * v2.l_2.w(), then B_2.c, then Y2.b with 重录 ("re-record").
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

final class ComposableSingletons$AddEditEntryScreenKt$16 extends k_2 implements f_2 {

    public static final ComposableSingletons$AddEditEntryScreenKt$16 INSTANCE = new ComposableSingletons$AddEditEntryScreenKt$16();

    public ComposableSingletons$AddEditEntryScreenKt$16() {
        super(3);
    }

    public final void invoke(X_2 scope, m_2 composer, int changed) {
        // The string "$this$FilledTonalButton" and the scope are passed to j_2.f before the skip
        // check runs.
        j_2.f("$this$FilledTonalButton", scope);
        // Nothing changed: let the composer skip this group.
        if ((changed & 81) == 16 && ((s_2) composer).G()) {
            ((s_2) composer).U();
            return;
        }
        // These calls are the same as those in $17, which differs only in its label. v2.l_2 is
        // written in full because H1.l_2 is already imported as l_2.
        T0_2.b(v2.l_2.w(), null, c_2.j(Q.l_2.b, 16), 0L, composer, 432, 8);
        B_2.c(composer, c_2.m(Q.l_2.b, 4));
        Y2.b("重录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((X_2) scope, (m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }
}
