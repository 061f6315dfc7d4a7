/*
 * Declares the data-access contract for learning entries. Queries that callers observe return a
 * Flow stream. Single lookups and every write take a Continuation and return Object, so they run
 * as coroutine calls that may suspend.
 */
package com.fenvevia.learninglog.data.db.dao;

import L1.Continuation;

import com.fenvevia.learninglog.data.db.entity.LearningEntry;

import h2.Flow;

public interface LearningEntryDao {

    Flow getAllEntries();

    Flow getAllEntryListItems();

    /**
     * Combines a text query with category and type filters in one call, unlike the single-filter
     * variants below.
     */
    Flow getEntries(String query, String category, String type);

    Flow getEntryListItemsByCategory(String category);

    Flow getEntryListItemsByType(String type);

    Flow getEntryListItemsByCategoryAndType(String category, String type);

    Flow getCategoryStats();

    Flow searchEntries(String query);

    Flow searchEntryListItems(String query, String category, String type);

    Object getEntryById(long id, Continuation continuation);

    Flow getEntriesByCategory(String category);

    Flow getEntriesByType(String type);

    /**
     * Returns one result through the coroutine rather than a stream, for callers that need a
     * snapshot of a type's entries.
     */
    Object getEntriesByTypeOnce(String type, Continuation continuation);

    Object insert(LearningEntry entry, Continuation continuation);

    Object update(LearningEntry entry, Continuation continuation);

    Object delete(LearningEntry entry, Continuation continuation);

    Object deleteById(long id, Continuation continuation);
}
