/*
 * Supplies one of two HomeScreenKt values chosen by id: 0 yields HomeScreenKt.a() and any other id
 * yields HomeScreenKt.b(), evaluated anew on each get call.
 */
package com.fenvevia.learninglog.ui.home;

import java.util.function.Supplier;

public final class HomeScreenSupplier implements Supplier {
    public final int id;

    public HomeScreenSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return HomeScreenKt.a();
            default:
                return HomeScreenKt.b();
        }
    }
}
