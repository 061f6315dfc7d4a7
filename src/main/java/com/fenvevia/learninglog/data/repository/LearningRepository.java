/*
 * Wraps LearningEntryDao as the single access point for learning entries. Suspending writes and
 * one-shot reads take a continuation and forward it to the DAO, and list queries return the DAO's
 * d_2 values unchanged. The all-entries and category-stats values are fetched once in the
 * constructor and shared by every caller, whereas the filtered and search queries go to the DAO
 * again on each call.
 */
package com.fenvevia.learninglog.data.repository;

import H1.l_2;

import M1.a_2;

import com.fenvevia.learninglog.data.db.dao.LearningEntryDao;
import com.fenvevia.learninglog.data.db.entity.LearningEntry;

import d2.m_2;

import h2.d_2;

public final class LearningRepository {
    public static final int $stable = 8;
    private final LearningEntryDao dao;

    /**
     * Obtained once at construction, so getAllEntries and getCategoryStats give every caller the
     * same object instead of issuing a new DAO query.
     */
    private final d_2 allEntries;
    private final d_2 categoryStats;

    public LearningRepository(LearningEntryDao dao) {
        this.dao = dao;
        allEntries = dao.getAllEntries();
        categoryStats = dao.getCategoryStats();
    }

    public final Object delete(LearningEntry entry, L1.d_2 $completion) {
        Object result = dao.delete(entry, $completion);
        // The marker is passed back unchanged so the caller sees that the DAO call has not
        // finished; a completed result is dropped and l_2.a is returned instead.
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }

    public final Object deleteById(long id, L1.d_2 $completion) {
        Object result = dao.deleteById(id, $completion);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }

    public final d_2 getAllEntries() {
        return allEntries;
    }

    public final d_2 getCategoryStats() {
        return categoryStats;
    }

    public final d_2 getEntries(String category, String entryType, String query) {
        return dao.getEntries(category, entryType, query);
    }

    public final d_2 getEntriesByCategory(String category) {
        return dao.getEntriesByCategory(category);
    }

    public final d_2 getEntriesByType(String entryType) {
        return dao.getEntriesByType(entryType);
    }

    public final Object getEntryById(long id, L1.d_2 $completion) {
        return dao.getEntryById(id, $completion);
    }

    public final Object getEntriesByTypeOnce(String entryType, L1.d_2 $completion) {
        return dao.getEntriesByTypeOnce(entryType, $completion);
    }

    /**
     * A non-blank query searches within the given filters; otherwise the most specific
     * filtered list is used, falling back to all list items.
     */
    public final d_2 getEntryListItems(String category, String entryType, String query) {
        // The branches are tried in order: search when m_2.V(query) is false, then both filters,
        // category only, type only, and finally no filter. For example, category "material" with a
        // null type and a query for which m_2.V is true takes getEntryListItemsByCategory.
        return !m_2.V(query) ? dao.searchEntryListItems(category, entryType, query)
                : category != null && entryType != null ? dao.getEntryListItemsByCategoryAndType(category, entryType)
                : category != null ? dao.getEntryListItemsByCategory(category)
                : entryType != null ? dao.getEntryListItemsByType(entryType) : dao.getAllEntryListItems();
    }

    public final Object insert(LearningEntry entry, L1.d_2 $completion) {
        // Unlike delete and update, this passes the DAO's result straight through, so whatever
        // insert yields reaches the caller.
        return dao.insert(entry, $completion);
    }

    public final d_2 searchEntries(String query) {
        return dao.searchEntries(query);
    }

    public final Object update(LearningEntry entry, L1.d_2 $completion) {
        Object result = dao.update(entry, $completion);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return l_2.a;
    }
}
