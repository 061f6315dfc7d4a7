/*
 * Three system-bar states in declared order, with an entries list built once from values().
 */
package com.fenvevia.learninglog;

import a.a_2;

enum SystemBarsMode {
    SplashHidden,
    SplashSettling,
    Main,
    ;

    public static O1.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ O1.a_2 $ENTRIES = a_2.u(values());
}
