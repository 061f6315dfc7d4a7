/*
 * Feeds the export candidates into a lazy list: it reads the candidate list once, registers that
 * many items with g_2.c, keys each by entry.id with a null content type for all, and renders every
 * index with one HomeScreenExportItem over the same list.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.theme.AppColors

import s.g_2
import s.s_2

internal class HomeScreenExportListContent(
    private val exportCandidatesDelegate: i0_2,
    private val selectedExportIdsDelegate: i0_2,
    private val colors: AppColors
) : (s_2) -> Unit {
    override fun invoke(lazyListScope: s_2) {
        val localExportCandidates = exportCandidatesOf(exportCandidatesDelegate)
        // Keys come from entry.id, so ids must be unique among the candidates.
        val key: (LearningEntry) -> Any = { entry -> entry.id }
        val contentType: (LearningEntry) -> Any? = { null }
        val size = localExportCandidates.size
        val keyFactory = { index: Int -> key(localExportCandidates[index]) }
        val contentTypeFactory = { index: Int -> contentType(localExportCandidates[index]) }
        val itemContent = HomeScreenExportItem(localExportCandidates, selectedExportIdsDelegate, colors)
        val content = M.c_2(-632812321, true, itemContent)
        (lazyListScope as g_2).c(size, keyFactory, contentTypeFactory, content)
    }
}
