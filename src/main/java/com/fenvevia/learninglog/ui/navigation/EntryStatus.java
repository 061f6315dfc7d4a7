/*
 * Defines the four entry statuses, each pairing the key stored with an entry and a display name,
 * and resolves stored keys back to statuses through Companion.fromKey. The lookup walks getEntries
 * in declaration order, so the first status whose key matches wins.
 */
package com.fenvevia.learninglog.ui.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry statuses with their stored keys and display names.
 *
 * - active    → 进行中
 * - done      → 已完成
 * - suspended → 挂起
 * - confirmed → 已确认
 */
public enum EntryStatus {
    ACTIVE("active", "\u8fdb\u884c\u4e2d", "🔄"),
    DONE("done", "\u5df2\u5b8c\u6210", "✅"),
    SUSPENDED("suspended", "\u6302\u8d77", "⏸️"),
    CONFIRMED("confirmed", "\u5df2\u786e\u8ba4", "✔️");

    /**
     * Built from values() once at class load; fromKey iterates this list rather than a fresh
     * array.
     */
    private static final EnumEntries<EntryStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    private final String key;

    private final String displayName;

    private final String emoji;

    EntryStatus(String key, String displayName, String emoji) {
        this.key = key;
        this.displayName = displayName;
        this.emoji = emoji;
    }

    public final String getEmoji() {
        return emoji;
    }

    public static EntryStatus fromKey(String key) {
        return Companion.fromKey(key);
    }

    public final String getKey() {
        return key;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public static EnumEntries<EntryStatus> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Maps a stored status key → [EntryStatus]. Unknown keys fall back to [ACTIVE].
         */
        public final EntryStatus fromKey(String key) {
            for (EntryStatus status : EntryStatus.getEntries()) {
                if (Intrinsics.areEqual(status.getKey(), key)) {
                    return status;
                }
            }
            // A null or unrecognised key, for example "archived", yields ACTIVE, so fromKey never
            // returns null.
            return EntryStatus.ACTIVE;
        }
    }
}
