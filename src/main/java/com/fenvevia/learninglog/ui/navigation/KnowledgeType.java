/*
 * Defines the entry types, each with a stored key and a display name, and offers two views of
 * them. getEntries covers all seven constants, while the Companion's ALL and FILTERS lists hold
 * only six and leave out SOP_RUN. Code that iterates ALL therefore never offers SOP_RUN as a
 * choice.
 */
package com.fenvevia.learninglog.ui.navigation;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Entry types with their stored keys and display names.
 */
public enum KnowledgeType {
    SOP("sop", "SOP", "📋"),
    NOTE("note", "\u8bb0\u5f55", "📝"),
    TASK("task", "\u4efb\u52a1", "✅"),
    ISSUE("issue", "\u5f02\u5e38", "⚠️"),
    PENDING("pending", "\u5f85\u786e\u8ba4", "❓"),
    TEMPLATE("template", "\u6a21\u677f", "📄"),
    SOP_RUN("sop_run", "\u6d41\u7a0b", "▶️");

    private static final EnumEntries<KnowledgeType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * The order is fixed as SOP, NOTE, TASK, ISSUE, PENDING, TEMPLATE; this order, not declaration
     * order, is what callers of getALL and getFILTERS see.
     */
    public static final List<KnowledgeType> ALL = CollectionsKt.listOf(new KnowledgeType[]{KnowledgeType.SOP, KnowledgeType.NOTE,
            KnowledgeType.TASK, KnowledgeType.ISSUE, KnowledgeType.PENDING, KnowledgeType.TEMPLATE});
    /**
     * Refers to the very same list object as ALL, so the two can never differ.
     */
    public static final List<KnowledgeType> FILTERS = KnowledgeType.ALL;

    private final String key;

    private final String displayName;

    private final String emoji;

    KnowledgeType(String key, String displayName, String emoji) {
        this.key = key;
        this.displayName = displayName;
        this.emoji = emoji;
    }

    public final String getEmoji() {
        return emoji;
    }

    public static KnowledgeType fromKey(String key) {
        return Companion.fromKey(key);
    }

    public final String getKey() {
        return key;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public static EnumEntries<KnowledgeType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Maps stored DB key → [KnowledgeType]. Unknown keys fall back to [NOTE].
         */
        public final KnowledgeType fromKey(String key) {
            // Iterates all seven constants, so unlike normalizedType, which searches only ALL,
            // this maps "sop_run" to SOP_RUN.
            for (KnowledgeType type : KnowledgeType.getEntries()) {
                if (Intrinsics.areEqual(type.getKey(), key)) {
                    return type;
                }
            }
            return KnowledgeType.NOTE;
        }

        /**
         * All types except SOP_RUN.
         */
        public final List<KnowledgeType> getALL() {
            return KnowledgeType.ALL;
        }

        /**
         * Filter types; the same list as [getALL].
         */
        public final List<KnowledgeType> getFILTERS() {
            return KnowledgeType.FILTERS;
        }
    }
}
