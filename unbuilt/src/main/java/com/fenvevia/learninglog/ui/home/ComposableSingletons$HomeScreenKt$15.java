/*
 * Holds one two-argument composable body that passes a fixed warning text to Y2.b: importing
 * overwrites all current records, pictures, recordings and settings, a full export first is
 * advised, and the ZIP is unencrypted and holds personal photos and recordings.
 */
package com.fenvevia.learninglog.ui.home;

import C.Y2;

import E.m_2;
import E.s_2;

import H1.l_2;

import U1.e_2;

import V1.k_2;

final class ComposableSingletons$HomeScreenKt$15 extends k_2 implements e_2 {
    public static final ComposableSingletons$HomeScreenKt$15 INSTANCE = new ComposableSingletons$HomeScreenKt$15();

    public ComposableSingletons$HomeScreenKt$15() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return l_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            s_2 $composer = (s_2) composer;
            if ($composer.G()) {
                $composer.U();
                return;
            }
        }
        // The two \n sequences split the warning into two paragraphs.
        Y2.b("会覆盖当前全部记录、图片、录音和设置。建议先导出一份完整备份。\n\nZIP 未加密，包含个人照片和录音，请妥善保管。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
