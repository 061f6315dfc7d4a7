/*
 * Declares the data-access contract for learning entries. Queries that callers observe return a
 * Flow stream. Single lookups and every write take a Continuation and return Object, so they run
 * as coroutine calls that may suspend.
 */
package com.fenvevia.learninglog.data.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.fenvevia.learninglog.data.db.entity.LearningEntry;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface LearningEntryDao {

    Flow<List<LearningEntry>> getAllEntries();

    Flow<List<LearningEntryListItem>> getAllEntryListItems();

    /**
     * Combines a text query with category and type filters in one call, unlike the single-filter
     * variants below.
     */
    Flow<List<LearningEntry>> getEntries(String category, String type, String query);

    Flow<List<LearningEntryListItem>> getEntryListItemsByCategory(String category);

    Flow<List<LearningEntryListItem>> getEntryListItemsByType(String type);

    Flow<List<LearningEntryListItem>> getEntryListItemsByCategoryAndType(String category, String type);

    Flow<List<CategoryCount>> getCategoryStats();

    Flow<List<LearningEntry>> searchEntries(String query);

    Flow<List<LearningEntryListItem>> searchEntryListItems(String category, String type, String query);

    Object getEntryById(long id, Continuation<? super LearningEntry> continuation);

    Flow<List<LearningEntry>> getEntriesByCategory(String category);

    Flow<List<LearningEntry>> getEntriesByType(String type);

    /**
     * Returns one result through the coroutine rather than a stream, for callers that need a
     * snapshot of a type's entries.
     */
    Object getEntriesByTypeOnce(String type, Continuation<? super List<LearningEntry>> continuation);

    Object insert(LearningEntry entry, Continuation<? super Long> continuation);

    Object update(LearningEntry entry, Continuation<? super Unit> continuation);

    Object delete(LearningEntry entry, Continuation<? super Unit> continuation);

    Object deleteById(long id, Continuation<? super Unit> continuation);
}
