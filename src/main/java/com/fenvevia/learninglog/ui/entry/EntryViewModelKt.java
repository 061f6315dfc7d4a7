/*
 * Derives the type key and the status that are stored for an entry. normalizedType maps a raw key
 * onto a known type, and statusForSave picks the status, deferring to defaultStatusFor for the
 * types that have a lifecycle. Type keys are compared with KnowledgeType keys through j_2.a.
 */
package com.fenvevia.learninglog.ui.entry;

import V1.j_2;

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
        if (j_2.a(type, KnowledgeType.SOP.getKey())) {
            return "confirmed";
        }
        if (j_2.a(type, KnowledgeType.SOP_RUN.getKey())) {
            return j_2.a(status, "confirmed") ? "active" : status;
        }
        if (j_2.a(type, KnowledgeType.PENDING.getKey())) {
            // Example: a pending entry with status "active" becomes "suspended", while one with
            // "done" stays "done".
            return j_2.a(status, "done") || j_2.a(status, "confirmed") ? status : "suspended";
        }
        if (j_2.a(type, KnowledgeType.TASK.getKey())) {
            return j_2.a(status, "confirmed") ? "active" : status;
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
        return j_2.a(type, KnowledgeType.NOTE.getKey()) || j_2.a(type, KnowledgeType.ISSUE.getKey())
                || j_2.a(type, KnowledgeType.TEMPLATE.getKey()) ? "active" : defaultStatusFor(type, status);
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
            if (j_2.a(type.getKey(), rawType)) {
                return type.getKey();
            }
        }
        return KnowledgeType.NOTE.getKey();
    }
}
