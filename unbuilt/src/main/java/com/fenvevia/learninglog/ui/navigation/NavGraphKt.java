/*
 * Builds the app's screen graph by handing B_2.b the controller, Routes.HOME and a lambda that
 * registers six composable destinations on the D_2 receiver, one per route pattern in Routes. Each
 * destination's content lambda closes over navController and turns screen callbacks into one of
 * two actions: handing a route string built by Routes to F_2.i, or calling navController.j().
 * Routes with placeholders declare their arguments before registration. Their content lambdas read
 * those arguments back from the back stack entry's bundle under the same keys. Only HomeScreen
 * receives themeMode and onThemeModeChange.
 */
package com.fenvevia.learninglog.ui.navigation;

import E.m_2;
import E.s_2;
import E.u_2;
import E.z0_2;

import H1.l_2;

import U1.c_2;
import U1.g_2;

import V1.j_2;

import a.a_2;

import com.fenvevia.learninglog.ui.entry.AddEditEntryScreenKt;
import com.fenvevia.learninglog.ui.entry.EntryDetailScreenKt;
import com.fenvevia.learninglog.ui.home.HomeScreenKt;
import com.fenvevia.learninglog.ui.stats.StatsScreenKt;
import com.fenvevia.learninglog.ui.theme.AppThemeMode;

import android.os.BaseBundle;

import d1.D_2;
import d1.F_2;
import d1.K_2;
import d1.Q_2;
import d1.e_2;
import d1.f_2;
import d1.h_2;

import e1.B_2;
import e1.q_2;

import java.util.List;

import v2.d_2;

public final class NavGraphKt {
    /**
     * The changed parameter is not read during this pass. It is forwarded only to the restart
     * lambda at the end, with its lowest bit set.
     */
    public static final void NavGraph(final F_2 navController, final AppThemeMode themeMode, final c_2 onThemeModeChange, m_2 composer, final int changed) {
        j_2.f("navController", navController);
        j_2.f("themeMode", themeMode);
        j_2.f("onThemeModeChange", onThemeModeChange);
        s_2 composerImpl = (s_2) composer;
        composerImpl.a0(930771457);
        // All destinations are declared inside the lambda below. The five add, edit, detail and
        // stats routes are reached only through callbacks handed to the screens, starting from the
        // home screen's callbacks.
        B_2.b(navController, Routes.HOME, null, null, null, null, null, null, null, new c_2() {
            @Override
            public final Object invoke(Object receiver) {
                D_2 graphBuilder = (D_2) receiver;
                j_2.f("$this$NavHost", graphBuilder);
                q_2.j(graphBuilder, Routes.HOME, null, new M.c_2(1093206239, true, new g_2() {
                    @Override
                    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
                        m.j_2 scope = (m.j_2) scopeArg;
                        j_2.f("$this$composable", scope);
                        j_2.f("it", (d1.l_2) entryArg);
                        // Converts the Number id to long and builds the detail route, so id 42
                        // becomes "entry_detail/42". The same conversion is repeated inside the
                        // detail screen for links between entries.
                        c_2 openEntryDetail = new c_2() {
                            @Override
                            public final Object invoke(Object id) {
                                Number number = (Number) id;
                                F_2.i(navController, Routes.INSTANCE.entryDetail(number.longValue()));
                                return l_2.a;
                            }
                        };
                        // The add callback takes an entry type and a category and lets
                        // Routes.addEntry choose between the plain, typed and typed-with-category
                        // route forms. The stats callback uses the fixed Routes.STATS string,
                        // since that route has no arguments.
                        HomeScreenKt.HomeScreen(new U1.e_2() {
                            @Override
                            public final Object invoke(Object entryType, Object category) {
                                F_2.i(navController, Routes.INSTANCE.addEntry((String) entryType, (String) category));
                                return l_2.a;
                            }
                        }, openEntryDetail, new U1.a_2() {
                            @Override
                            public final Object invoke() {
                                F_2.i(navController, Routes.STATS);
                                return l_2.a;
                            }
                        }, themeMode, onThemeModeChange, null, (m_2) composerArg, 0, 32);
                        return l_2.a;
                    }
                }), 126);
                // The plain add route declares no arguments, so AddEditEntryScreen receives null
                // for the id, the type and the category. Its only callback calls
                // navController.j().
                q_2.j(graphBuilder, Routes.ADD_ENTRY, null, new M.c_2(1396090568, true, new g_2() {
                    @Override
                    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
                        m.j_2 scope = (m.j_2) scopeArg;
                        j_2.f("$this$composable", scope);
                        j_2.f("it", (d1.l_2) entryArg);
                        m_2 screenComposer = (m_2) composerArg;
                        AddEditEntryScreenKt.AddEditEntryScreen(null, null, null, new U1.a_2() {
                            @Override
                            public final Object invoke() {
                                navController.j();
                                return l_2.a;
                            }
                        }, null, screenComposer, 438, 16);
                        return l_2.a;
                    }
                }), 126);
                // Only category sets a and b to true and d to null on its argument, on top of the
                // type Q_2.j that both share. Category is the "?category=" query part that
                // Routes.addEntry leaves out when no usable category is given.
                List typedArguments = I1.m_2.T(new e_2[]{a_2.J(new c_2() {
                    @Override
                    public final Object invoke(Object builderArg) {
                        h_2 argumentBuilder = (h_2) builderArg;
                        j_2.f("$this$navArgument", argumentBuilder);
                        K_2 navType = Q_2.j;
                        f_2 argument = argumentBuilder.a;
                        argument.getClass();
                        argument.c = navType;
                        return l_2.a;
                    }
                }, "entryType"), a_2.J(new c_2() {
                    @Override
                    public final Object invoke(Object builderArg) {
                        h_2 argumentBuilder = (h_2) builderArg;
                        j_2.f("$this$navArgument", argumentBuilder);
                        K_2 navType = Q_2.j;
                        f_2 argument = argumentBuilder.a;
                        argument.getClass();
                        argument.c = navType;
                        argument.a = true;
                        argument.d = null;
                        argument.b = true;
                        return l_2.a;
                    }
                }, "category")});
                // The keys "entryType" and "category" must match both the placeholders in
                // Routes.ADD_ENTRY_TYPED and the declared arguments above. Otherwise getString
                // finds nothing and the screen behaves as on the plain add route.
                q_2.j(graphBuilder, Routes.ADD_ENTRY_TYPED, typedArguments, new M.c_2(711860263, true, new g_2() {
                    @Override
                    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
                        m.j_2 scope = (m.j_2) scopeArg;
                        j_2.f("$this$composable", scope);
                        d1.l_2 backStackEntry = (d1.l_2) entryArg;
                        j_2.f("backStackEntry", backStackEntry);
                        m_2 screenComposer = (m_2) composerArg;
                        // A null bundle leaves both values null rather than failing, so a typed
                        // route without arguments opens the same blank form as Routes.ADD_ENTRY.
                        BaseBundle arguments = backStackEntry.a();
                        String entryType = arguments != null ? arguments.getString("entryType") : null;
                        BaseBundle arguments2 = backStackEntry.a();
                        AddEditEntryScreenKt.AddEditEntryScreen(null, entryType, arguments2 != null ? arguments2.getString("category") : null, new U1.a_2() {
                            @Override
                            public final Object invoke() {
                                navController.j();
                                return l_2.a;
                            }
                        }, null, screenComposer, 6, 16);
                        return l_2.a;
                    }
                }), 124);
                // The entryId argument is declared with Q_2.d, not the Q_2.j used for the string
                // arguments, so it can be read back with getLong below.
                List editArguments = d_2.D(a_2.J(new c_2() {
                    @Override
                    public final Object invoke(Object builderArg) {
                        h_2 argumentBuilder = (h_2) builderArg;
                        j_2.f("$this$navArgument", argumentBuilder);
                        K_2 navType = Q_2.d;
                        f_2 argument = argumentBuilder.a;
                        argument.getClass();
                        argument.c = navType;
                        return l_2.a;
                    }
                }, "entryId"));
                q_2.j(graphBuilder, Routes.EDIT_ENTRY, editArguments, new M.c_2(27629958, true, new g_2() {
                    @Override
                    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
                        m.j_2 scope = (m.j_2) scopeArg;
                        j_2.f("$this$composable", scope);
                        d1.l_2 backStackEntry = (d1.l_2) entryArg;
                        j_2.f("backStackEntry", backStackEntry);
                        BaseBundle arguments = backStackEntry.a();
                        // If the bundle exists but lacks the key, getLong returns 0, which is
                        // passed on as id 0. A missing bundle gives null, which opens the screen
                        // as if adding a new entry.
                        Long entryId = arguments != null ? Long.valueOf(arguments.getLong("entryId")) : null;
                        AddEditEntryScreenKt.AddEditEntryScreen(entryId, null, null, new U1.a_2() {
                            @Override
                            public final Object invoke() {
                                navController.j();
                                return l_2.a;
                            }
                        }, null, (m_2) composerArg, 432, 16);
                        return l_2.a;
                    }
                }), 124);
                List detailArguments = d_2.D(a_2.J(new c_2() {
                    @Override
                    public final Object invoke(Object builderArg) {
                        h_2 argumentBuilder = (h_2) builderArg;
                        j_2.f("$this$navArgument", argumentBuilder);
                        K_2 navType = Q_2.d;
                        f_2 argument = argumentBuilder.a;
                        argument.getClass();
                        argument.c = navType;
                        return l_2.a;
                    }
                }, "entryId"));
                // Declares its own copy of the entryId argument list with the same key and type as
                // the edit route. Routes.entryDetail fills the {entryId} placeholder this reads.
                q_2.j(graphBuilder, Routes.ENTRY_DETAIL, detailArguments, new M.c_2(-656600347, true, new g_2() {
                    @Override
                    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
                        m.j_2 scope = (m.j_2) scopeArg;
                        j_2.f("$this$composable", scope);
                        d1.l_2 backStackEntry = (d1.l_2) entryArg;
                        j_2.f("backStackEntry", backStackEntry);
                        BaseBundle arguments = backStackEntry.a();
                        // Unlike the edit route, a missing bundle here draws nothing at all,
                        // because EntryDetailScreen is only called inside this branch.
                        if (arguments != null) {
                            // Captured as a final long so that onEdit targets the entry being
                            // shown. For example, entry 7 leads to "edit_entry/7".
                            final long entryId = arguments.getLong("entryId");
                            U1.a_2 onBack = new U1.a_2() {
                                @Override
                                public final Object invoke() {
                                    navController.j();
                                    return l_2.a;
                                }
                            };
                            U1.a_2 onEdit = new U1.a_2() {
                                @Override
                                public final Object invoke() {
                                    F_2.i(navController, Routes.INSTANCE.editEntry(entryId));
                                    return l_2.a;
                                }
                            };
                            // The last callback opens another entry from within a detail screen by
                            // pushing a fresh detail route with the clicked id. It uses the same
                            // conversion as openEntryDetail on the home screen.
                            EntryDetailScreenKt.EntryDetailScreen(entryId, onBack, onEdit, new c_2() {
                                @Override
                                public final Object invoke(Object id) {
                                    Number number = (Number) id;
                                    F_2.i(navController, Routes.INSTANCE.entryDetail(number.longValue()));
                                    return l_2.a;
                                }
                            }, (m_2) composerArg, 0, 0);
                        }
                        return l_2.a;
                    }
                }), 124);
                // Stats takes no route arguments, and its only callback calls navController.j(),
                // like the other non-home screens.
                q_2.j(graphBuilder, Routes.STATS, null, new M.c_2(-1340830652, true, new g_2() {
                    @Override
                    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
                        m.j_2 scope = (m.j_2) scopeArg;
                        j_2.f("$this$composable", scope);
                        j_2.f("it", (d1.l_2) entryArg);
                        StatsScreenKt.StatsScreen(new U1.a_2() {
                            @Override
                            public final Object invoke() {
                                navController.j();
                                return l_2.a;
                            }
                        }, null, (m_2) composerArg, 0, 2);
                        return l_2.a;
                    }
                }), 126);
                return l_2.a;
            }
        }, composerImpl, 56, 508);
        // A null result means there is no restart scope to attach, so the restart lambda is only
        // installed when x() returns one.
        z0_2 scope = composerImpl.x();
        if (scope != null) {
            // Re-runs this composable when the scope is invalidated
            scope.d = new U1.e_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Re-invokes NavGraph with the same three captured arguments. The original
                    // changed value is ORed with 1 and passed through u_2.U.
                    NavGraphKt.NavGraph(navController, themeMode, onThemeModeChange, (m_2) composerArg, u_2.U(changed | 1));
                    return l_2.a;
                }
            };
        }
    }
}
