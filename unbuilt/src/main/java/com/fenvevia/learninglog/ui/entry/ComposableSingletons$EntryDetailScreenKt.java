/*
 * Holds seven static wrappers for the fixed content of the entry detail screen. Each is made at
 * class initialisation from a singleton INSTANCE, a distinct int key and false via the c_2
 * constructor, and is exposed through a getter. Unlike the add/edit holder, lambda_N wraps $N for
 * every N here.
 */
package com.fenvevia.learninglog.ui.entry;

import M.c_2;

import U1.e_2;
import U1.f_2;

public final class ComposableSingletons$EntryDetailScreenKt {
    public static final ComposableSingletons$EntryDetailScreenKt INSTANCE = new ComposableSingletons$EntryDetailScreenKt();

    /**
     * The f_2 fields wrap the three-argument classes $1, $2, $3, $6 and $7; the e_2 fields wrap
     * the two-argument $4 and $5.
     */
    public static f_2 lambda_1 = new c_2(-1858935275, false, ComposableSingletons$EntryDetailScreenKt$1.INSTANCE);

    public static f_2 lambda_2 = new c_2(-1164381299, false, ComposableSingletons$EntryDetailScreenKt$2.INSTANCE);

    public static f_2 lambda_3 = new c_2(-778518897, false, ComposableSingletons$EntryDetailScreenKt$3.INSTANCE);

    public static e_2 lambda_4 = new c_2(-340498796, false, ComposableSingletons$EntryDetailScreenKt$4.INSTANCE);

    public static e_2 lambda_5 = new c_2(-147567595, false, ComposableSingletons$EntryDetailScreenKt$5.INSTANCE);

    public static f_2 lambda_6 = new c_2(869999934, false, ComposableSingletons$EntryDetailScreenKt$6.INSTANCE);

    public static f_2 lambda_7 = new c_2(-2123143333, false, ComposableSingletons$EntryDetailScreenKt$7.INSTANCE);

    /**
     * Each getter returns its non-final field's current value when it is called.
     */
    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }
}
