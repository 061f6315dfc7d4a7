/*
 * Defines the four entry statuses, each pairing the key stored with an entry and a display name,
 * and resolves stored keys back to statuses through Companion.fromKey. The lookup walks getEntries
 * in declaration order, so the first status whose key matches wins.
 */
package com.fenvevia.learninglog.ui.navigation;

import V1.f_2;
import V1.j_2;

import a.a_2;

import java.util.Iterator;

/**
 * Entry statuses with their stored keys and display names.
 *
 * - active    → 进行中
 * - done      → 已完成
 * - suspended → 挂起
 * - confirmed → 已确认
 */
public enum EntryStatus {
    ACTIVE("active", "\u8fdb\u884c\u4e2d"),
    DONE("done", "\u5df2\u5b8c\u6210"),
    SUSPENDED("suspended", "\u6302\u8d77"),
    CONFIRMED("confirmed", "\u5df2\u786e\u8ba4");

    /**
     * Built from values() once at class load; fromKey iterates this list rather than a fresh
     * array.
     */
    private static final O1.a_2 $ENTRIES = a_2.u(values());
    public static final Companion Companion = new Companion(null);

    private final String key;

    private final String displayName;

    EntryStatus(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }

    public final String getKey() {
        return key;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public static O1.a_2 getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(f_2 marker) {
            this();
        }

        /**
         * Maps a stored status key → [EntryStatus]. Unknown keys fall back to [ACTIVE].
         */
        public final EntryStatus fromKey(String key) {
            Iterator iterator = EntryStatus.getEntries().iterator();
            while (iterator.hasNext()) {
                EntryStatus status = (EntryStatus) iterator.next();
                if (j_2.a(status.getKey(), key)) {
                    return status;
                }
            }
            // A null or unrecognised key, for example "archived", yields ACTIVE, so fromKey never
            // returns null.
            return EntryStatus.ACTIVE;
        }
    }
}
