/*
 * Collects every composable body of this package into public static fields, each wrapping one
 * singleton INSTANCE in a c_2 built from a distinct int, false and that body. Fields typed e_2
 * wrap two-argument bodies, fields typed f_2 wrap the three-argument TextButton-scope bodies, and
 * each field has a getter that returns its current value. The field numbers do not follow the
 * class suffixes, so the wrapped class must be read from each initializer. All wrappers are
 * created during static initialization of this class, which also initializes each referenced body
 * class to read its INSTANCE.
 */
package com.fenvevia.learninglog.ui.home;

import M.c_2;

import U1.e_2;
import U1.f_2;

public final class ComposableSingletons$HomeScreenKt {

    /**
     * Assigned before the lambda fields because static initializers run top to bottom; the getters
     * are instance methods and are reached through this object.
     */
    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();

    /**
     * lambda_1 wraps $1, the "学记" label; from lambda_2 on the order jumps, e.g. lambda_2 wraps
     * $12, lambda_3 wraps $23 and lambda_4 wraps $31.
     */
    public static e_2 lambda_1 = new c_2(1815578531, false, ComposableSingletons$HomeScreenKt$1.INSTANCE);

    public static e_2 lambda_2 = new c_2(1458154776, false, ComposableSingletons$HomeScreenKt$12.INSTANCE);

    public static e_2 lambda_3 = new c_2(-338020837, false, ComposableSingletons$HomeScreenKt$23.INSTANCE);

    public static e_2 lambda_4 = new c_2(612389071, false, ComposableSingletons$HomeScreenKt$31.INSTANCE);

    /**
     * lambda_5 and lambda_7 wrap $32 and $34, which make the same d0.c_2.w() call, and lambda_3
     * and lambda_9 likewise pair $23 and $36; the duplicates stay separate fields with different
     * ints.
     */
    public static e_2 lambda_5 = new c_2(1064477970, false, ComposableSingletons$HomeScreenKt$32.INSTANCE);

    public static e_2 lambda_6 = new c_2(1707215504, false, ComposableSingletons$HomeScreenKt$33.INSTANCE);

    public static e_2 lambda_7 = new c_2(-2135662893, false, ComposableSingletons$HomeScreenKt$34.INSTANCE);

    public static e_2 lambda_8 = new c_2(-1492925359, false, ComposableSingletons$HomeScreenKt$35.INSTANCE);

    public static e_2 lambda_9 = new c_2(-1040836460, false, ComposableSingletons$HomeScreenKt$36.INSTANCE);

    /**
     * lambda_10 is an f_2 because $2 implements f_2; since c_2 is assigned to both e_2 and f_2
     * fields, it implements both interfaces.
     */
    public static f_2 lambda_10 = new c_2(191952507, false, ComposableSingletons$HomeScreenKt$2.INSTANCE);

    public static e_2 lambda_11 = new c_2(231098410, false, ComposableSingletons$HomeScreenKt$3.INSTANCE);

    public static e_2 lambda_12 = new c_2(2040346440, false, ComposableSingletons$HomeScreenKt$4.INSTANCE);

    /**
     * lambda_13 wraps $5 and lambda_23 wraps $16, the two bodies that make no call beyond the skip
     * check.
     */
    public static e_2 lambda_13 = new c_2(-1135790092, false, ComposableSingletons$HomeScreenKt$5.INSTANCE);

    /**
     * lambda_14, lambda_15, lambda_17 and lambda_19 wrap the TextButton-scope bodies $6, $7, $9
     * and $11, with labels "导出", "取消", "确定" and "覆盖导入".
     */
    public static f_2 lambda_14 = new c_2(-207974256, false, ComposableSingletons$HomeScreenKt$6.INSTANCE);

    public static f_2 lambda_15 = new c_2(-897805746, false, ComposableSingletons$HomeScreenKt$7.INSTANCE);

    public static e_2 lambda_16 = new c_2(-950461911, false, ComposableSingletons$HomeScreenKt$8.INSTANCE);

    public static f_2 lambda_17 = new c_2(-1234667542, false, ComposableSingletons$HomeScreenKt$9.INSTANCE);

    public static e_2 lambda_18 = new c_2(1163185777, false, ComposableSingletons$HomeScreenKt$10.INSTANCE);

    public static f_2 lambda_19 = new c_2(-1101909167, false, ComposableSingletons$HomeScreenKt$11.INSTANCE);

    public static f_2 lambda_20 = new c_2(-1791740657, false, ComposableSingletons$HomeScreenKt$13.INSTANCE);

    public static e_2 lambda_21 = new c_2(-1844396822, false, ComposableSingletons$HomeScreenKt$14.INSTANCE);

    public static e_2 lambda_22 = new c_2(2105654729, false, ComposableSingletons$HomeScreenKt$15.INSTANCE);

    public static e_2 lambda_23 = new c_2(-1786084342, false, ComposableSingletons$HomeScreenKt$16.INSTANCE);

    /**
     * lambda_24 and lambda_26 both end up passing "知道了", through $17 and $19.
     */
    public static f_2 lambda_24 = new c_2(1553282198, false, ComposableSingletons$HomeScreenKt$17.INSTANCE);

    public static e_2 lambda_25 = new c_2(-1269610065, false, ComposableSingletons$HomeScreenKt$18.INSTANCE);

    public static f_2 lambda_26 = new c_2(891692725, false, ComposableSingletons$HomeScreenKt$19.INSTANCE);

    public static e_2 lambda_27 = new c_2(-1931199538, false, ComposableSingletons$HomeScreenKt$20.INSTANCE);

    /**
     * lambda_28 wraps $21, the "完成" TextButton body, and lambda_29 the "管理自定义分类" heading from $22.
     */
    public static f_2 lambda_28 = new c_2(-1090841485, false, ComposableSingletons$HomeScreenKt$21.INSTANCE);

    public static e_2 lambda_29 = new c_2(-579495558, false, ComposableSingletons$HomeScreenKt$22.INSTANCE);

    public static e_2 lambda_30 = new c_2(1929302383, false, ComposableSingletons$HomeScreenKt$24.INSTANCE);

    public static e_2 lambda_31 = new c_2(1097311666, false, ComposableSingletons$HomeScreenKt$25.INSTANCE);

    public static e_2 lambda_32 = new c_2(259891159, false, ComposableSingletons$HomeScreenKt$26.INSTANCE);

    /**
     * lambda_33 and lambda_34 wrap the cached up and down arrow bodies $27 and $28.
     */
    public static e_2 lambda_33 = new c_2(-147908704, false, ComposableSingletons$HomeScreenKt$27.INSTANCE);

    public static e_2 lambda_34 = new c_2(230954327, false, ComposableSingletons$HomeScreenKt$28.INSTANCE);

    public static e_2 lambda_35 = new c_2(452866008, false, ComposableSingletons$HomeScreenKt$29.INSTANCE);

    public static e_2 lambda_36 = new c_2(674777689, false, ComposableSingletons$HomeScreenKt$30.INSTANCE);

    /**
     * Each getter returns whatever its field holds at call time; the fields are public, static and
     * not final, so a direct assignment elsewhere changes what the getter returns.
     */
    public final e_2 getLambda_1$app_release() {
        return lambda_1;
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

    public final e_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    public final e_2 getLambda_9$app_release() {
        return lambda_9;
    }

    /**
     * Returns f_2, not e_2, because lambda_10 wraps the three-argument body $2.
     */
    public final f_2 getLambda_10$app_release() {
        return lambda_10;
    }

    public final e_2 getLambda_11$app_release() {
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

    public final f_2 getLambda_17$app_release() {
        return lambda_17;
    }

    public final e_2 getLambda_18$app_release() {
        return lambda_18;
    }

    public final f_2 getLambda_19$app_release() {
        return lambda_19;
    }

    public final f_2 getLambda_20$app_release() {
        return lambda_20;
    }

    public final e_2 getLambda_21$app_release() {
        return lambda_21;
    }

    public final e_2 getLambda_22$app_release() {
        return lambda_22;
    }

    public final e_2 getLambda_23$app_release() {
        return lambda_23;
    }

    public final f_2 getLambda_24$app_release() {
        return lambda_24;
    }

    public final e_2 getLambda_25$app_release() {
        return lambda_25;
    }

    public final f_2 getLambda_26$app_release() {
        return lambda_26;
    }

    public final e_2 getLambda_27$app_release() {
        return lambda_27;
    }

    public final f_2 getLambda_28$app_release() {
        return lambda_28;
    }

    public final e_2 getLambda_29$app_release() {
        return lambda_29;
    }

    public final e_2 getLambda_30$app_release() {
        return lambda_30;
    }

    public final e_2 getLambda_31$app_release() {
        return lambda_31;
    }

    public final e_2 getLambda_32$app_release() {
        return lambda_32;
    }

    public final e_2 getLambda_33$app_release() {
        return lambda_33;
    }

    public final e_2 getLambda_34$app_release() {
        return lambda_34;
    }

    public final e_2 getLambda_35$app_release() {
        return lambda_35;
    }

    public final e_2 getLambda_36$app_release() {
        return lambda_36;
    }
}
