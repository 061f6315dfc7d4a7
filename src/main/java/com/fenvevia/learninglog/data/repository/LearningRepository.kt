/*
 * Wraps LearningEntryDao as the single access point for learning entries. Suspending writes and
 * one-shot reads forward to the DAO, and list queries return the DAO's Flow values unchanged. The
 * all-entries and category-stats values are fetched once in the constructor and shared by every
 * caller, whereas the filtered and search queries go to the DAO again on each call.
 */
package com.fenvevia.learninglog.data.repository

import com.fenvevia.learninglog.data.db.dao.CategoryCount
import com.fenvevia.learninglog.data.db.dao.LearningEntryDao
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.navigation.EntryStatus
import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import kotlinx.coroutines.flow.Flow

class LearningRepository(private val dao: LearningEntryDao) {

    /**
     * Obtained once at construction, so getAllEntries and getCategoryStats give every caller the
     * same object instead of issuing a new DAO query.
     */
    val allEntries: Flow<List<LearningEntry>> = dao.getAllEntries()
    val categoryStats: Flow<List<CategoryCount>> = dao.getCategoryStats()

    suspend fun delete(entry: LearningEntry) = dao.delete(entry)

    suspend fun deleteById(id: Long) = dao.deleteById(id)

    fun getEntries(category: String?, entryType: String?, query: String): Flow<List<LearningEntry>> =
        dao.getEntries(category, entryType, query)

    fun getEntriesByCategory(category: String): Flow<List<LearningEntry>> = dao.getEntriesByCategory(category)

    fun getEntriesByType(entryType: String): Flow<List<LearningEntry>> = dao.getEntriesByType(entryType)

    suspend fun getEntryById(id: Long): LearningEntry? = dao.getEntryById(id)

    suspend fun getEntriesByTypeOnce(entryType: String): List<LearningEntry> = dao.getEntriesByTypeOnce(entryType)

    /**
     * A non-blank query searches within the given filters; otherwise the most specific
     * filtered list is used, falling back to all list items.
     */
    fun getEntryListItems(category: String?, entryType: String?, query: String): Flow<List<LearningEntryListItem>> =
        // The branches are tried in order: search when the query is not blank, then both filters,
        // category only, type only, and finally no filter. For example, category "material" with a
        // null type and a blank query takes getEntryListItemsByCategory.
        if (query.isNotBlank()) dao.searchEntryListItems(category, entryType, query)
        else if (category != null && entryType != null) dao.getEntryListItemsByCategoryAndType(category, entryType)
        else if (category != null) dao.getEntryListItemsByCategory(category)
        else if (entryType != null) dao.getEntryListItemsByType(entryType) else dao.getAllEntryListItems()

    /** Passes the DAO's result straight through: the id of the stored row. */
    suspend fun insert(entry: LearningEntry): Long = dao.insert(entry)

    fun searchEntries(query: String): Flow<List<LearningEntry>> = dao.searchEntries(query)

    suspend fun update(entry: LearningEntry) = dao.update(entry)

    /**
     * Inserts a run of the SOP (its title plus " - 执行", type SOP_RUN, status ACTIVE, no step
     * ticked, not pinned, sourceEntryId pointing back to the SOP) and returns the new entry's id.
     */
    suspend fun startSopRun(sop: LearningEntry): Long {
        val now = System.currentTimeMillis()
        return dao.insert(
            sop.copy(
                id = 0L, title = sop.title + " - 执行", learnDate = now, createdAt = now,
                entryType = KnowledgeType.SOP_RUN.key, status = EntryStatus.ACTIVE.key,
                checkedSteps = "", pinned = false, sourceEntryId = sop.id, lastOperatedStep = 0
            )
        )
    }

    /** Stores a run's ticked steps, its status and the 1-based step operated last. */
    suspend fun updateSopProgress(entryId: Long, checkedSteps: String, status: String, lastOperatedStep: Int) {
        val entry = dao.getEntryById(entryId) ?: return
        dao.update(entry.copy(checkedSteps = checkedSteps, status = status, lastOperatedStep = lastOperatedStep))
    }

    /** Stores a changed step list together with the ticked steps renumbered to it. */
    suspend fun updateStepChanges(id: Long, steps: String, checkedSteps: String) {
        val entry = dao.getEntryById(id) ?: return
        dao.update(entry.copy(steps = steps, checkedSteps = checkedSteps))
    }
}
