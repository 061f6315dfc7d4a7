/*
 * Holds one static wrapper for each piece of fixed label and button content used by the entry
 * editing screen. Each wrapper is built at class initialisation by passing a singleton INSTANCE, a
 * distinct int key and false to the c_2 constructor. Callers read the wrappers through the
 * getters. Field numbers do not follow class suffixes. lambda_1 wraps $1, lambda_2 through
 * lambda_9 wrap $10 through $17, and lambda_10 through lambda_17 wrap $2 through $9, which matches
 * the text order of the class names.
 */
package com.fenvevia.learninglog.ui.entry;

import M.c_2;

import U1.e_2;
import U1.f_2;

public final class ComposableSingletons$AddEditEntryScreenKt {
    /**
     * A single shared instance is enough, because every getter only reads a static field.
     */
    public static final ComposableSingletons$AddEditEntryScreenKt INSTANCE = new ComposableSingletons$AddEditEntryScreenKt();

    /**
     * The declared type follows the wrapped class. The f_2 fields wrap the three-argument classes
     * ($1, $15, $16, $17, $3, $6, $7), and the e_2 fields wrap the two-argument ones.
     */
    public static f_2 lambda_1 = new c_2(-1173280669, false, ComposableSingletons$AddEditEntryScreenKt$1.INSTANCE);

    /**
     * Note the mismatch: lambda_2 holds $10, not $2. Check the INSTANCE named here rather than the
     * field number.
     */
    public static e_2 lambda_2 = new c_2(1363633004, false, ComposableSingletons$AddEditEntryScreenKt$10.INSTANCE);

    public static e_2 lambda_3 = new c_2(-1760125621, false, ComposableSingletons$AddEditEntryScreenKt$11.INSTANCE);

    public static e_2 lambda_4 = new c_2(-1808925196, false, ComposableSingletons$AddEditEntryScreenKt$12.INSTANCE);

    public static e_2 lambda_5 = new c_2(-588916950, false, ComposableSingletons$AddEditEntryScreenKt$13.INSTANCE);

    public static e_2 lambda_6 = new c_2(582291721, false, ComposableSingletons$AddEditEntryScreenKt$14.INSTANCE);

    public static f_2 lambda_7 = new c_2(-611860860, false, ComposableSingletons$AddEditEntryScreenKt$15.INSTANCE);

    public static f_2 lambda_8 = new c_2(1397669534, false, ComposableSingletons$AddEditEntryScreenKt$16.INSTANCE);

    public static f_2 lambda_9 = new c_2(-1026349127, false, ComposableSingletons$AddEditEntryScreenKt$17.INSTANCE);

    /**
     * lambda_10 holds $2; this is where the second half of the mismatched numbering starts.
     */
    public static e_2 lambda_10 = new c_2(76481641, false, ComposableSingletons$AddEditEntryScreenKt$2.INSTANCE);

    public static f_2 lambda_11 = new c_2(-1264567402, false, ComposableSingletons$AddEditEntryScreenKt$3.INSTANCE);

    public static e_2 lambda_12 = new c_2(-2036085135, false, ComposableSingletons$AddEditEntryScreenKt$4.INSTANCE);

    public static e_2 lambda_13 = new c_2(-1187520650, false, ComposableSingletons$AddEditEntryScreenKt$5.INSTANCE);

    public static f_2 lambda_14 = new c_2(-1481018071, false, ComposableSingletons$AddEditEntryScreenKt$6.INSTANCE);

    public static f_2 lambda_15 = new c_2(1539025579, false, ComposableSingletons$AddEditEntryScreenKt$7.INSTANCE);

    public static e_2 lambda_16 = new c_2(439287024, false, ComposableSingletons$AddEditEntryScreenKt$8.INSTANCE);

    public static e_2 lambda_17 = new c_2(-506254252, false, ComposableSingletons$AddEditEntryScreenKt$9.INSTANCE);

    /**
     * Each getter returns its field's value at the moment of the call. The fields are not final,
     * so a later reassignment would be seen by later callers.
     */
    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final f_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final e_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final f_2 getLambda_14$app_release() {
        return lambda_14;
    }

    public final f_2 getLambda_15$app_release() {
        return lambda_15;
    }

    public final e_2 getLambda_16$app_release() {
        return lambda_16;
    }

    public final e_2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final e_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final f_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final f_2 getLambda_9$app_release() {
        return lambda_9;
    }
}
