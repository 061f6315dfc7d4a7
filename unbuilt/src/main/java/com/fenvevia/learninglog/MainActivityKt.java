/*
 * Classifies a packed color as light or dark by a weighted sum, exposed through a generated
 * accessor.
 */
package com.fenvevia.learninglog;

import W.s_2;

public final class MainActivityKt {
    private static final long SYSTEM_BAR_SETTLE_MS = 120L;
    private static final long SPLASH_EXIT_FADE_MS = 500L;

    public static final boolean _access$isLight_8_81llA(long color) {
        return isLight(color);
    }

    // Weighted luminance of the color's red, green and blue components.
    private static final boolean isLight(long color) {
        float r = s_2.h(color) * 0.299F;
        float g = s_2.g(color) * 0.587F;
        float b = s_2.e(color) * 0.114F;
        // The weights sum to 1, and a score of exactly 0.5 counts as dark.
        return r + g + b > 0.5F;
    }
}
