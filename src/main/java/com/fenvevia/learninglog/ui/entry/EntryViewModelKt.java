/*
 * Derives the type key and the status that are stored for an entry. normalizedType maps a raw key
 * onto a known type, and statusForSave picks the status, deferring to defaultStatusFor for the
 * types that have a lifecycle. Type keys are compared with KnowledgeType keys through Intrinsics.areEqual.
 */
package com.fenvevia.learninglog.ui.entry;

import kotlin.jvm.internal.Intrinsics;

import com.fenvevia.learninglog.ui.navigation.KnowledgeType;

import java.util.Iterator;

public final class EntryViewModelKt {

    /**
     * Returns the status an entry of [type] should carry:
     * - sop            → always "confirmed"
     * - sop_run / task → keeps [status], except "confirmed" becomes "active"
     * - pending        → keeps "done" or "confirmed", anything else becomes "suspended"
     * - others         → "active"
     */
    static final String defaultStatusFor(String type, String status) {
        if (Intrinsics.areEqual(type, KnowledgeType.SOP.getKey())) {
            return "confirmed";
        }
        if (Intrinsics.areEqual(type, KnowledgeType.SOP_RUN.getKey())) {
            return Intrinsics.areEqual(status, "confirmed") ? "active" : status;
        }
        if (Intrinsics.areEqual(type, KnowledgeType.PENDING.getKey())) {
            // Example: a pending entry with status "active" becomes "suspended", while one with
            // "done" stays "done".
            return Intrinsics.areEqual(status, "done") || Intrinsics.areEqual(status, "confirmed") ? status : "suspended";
        }
        if (Intrinsics.areEqual(type, KnowledgeType.TASK.getKey())) {
            return Intrinsics.areEqual(status, "confirmed") ? "active" : status;
        }
        return "active";
    }

    /**
     * Status to persist for an entry: note, issue and template are always "active";
     * other types follow [defaultStatusFor].
     */
    static final String statusForSave(String type, String status) {
        // Types outside the known keys also fall through defaultStatusFor to "active", so an
        // unrecognised type is saved as active whatever status it is given.
        return Intrinsics.areEqual(type, KnowledgeType.NOTE.getKey()) || Intrinsics.areEqual(type, KnowledgeType.ISSUE.getKey())
                || Intrinsics.areEqual(type, KnowledgeType.TEMPLATE.getKey()) ? "active" : defaultStatusFor(type, status);
    }

    /**
     * Returns the key of the type in [KnowledgeType.Companion.getALL] matching [rawType].
     * Unknown keys fall back to NOTE's key.
     */
    static final String normalizedType(String rawType) {
        // Only the six keys in getALL are matched, and "sop_run" is not among them, so it
        // normalizes to NOTE's key.
        Iterator<KnowledgeType> iterator = KnowledgeType.Companion.getALL().iterator();
        while (iterator.hasNext()) {
            KnowledgeType type = iterator.next();
            if (Intrinsics.areEqual(type.getKey(), rawType)) {
                return type.getKey();
            }
        }
        return KnowledgeType.NOTE.getKey();
    }
}
