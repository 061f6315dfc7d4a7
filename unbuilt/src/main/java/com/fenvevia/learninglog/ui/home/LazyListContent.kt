/*
 * Fills a lazy list scope with the home screen's entries: first an optional pinned section, then
 * either month headers with nested day groups or a flat list of day groups. The group-mode
 * delegate decides which layout is used. The expanded-groups delegate supplies the set of open
 * group keys, and month keys and day keys share that one set. Headers are always emitted, but a
 * group's item rows are emitted only while its key is in the set, so a collapsed group keeps its
 * header and hides its rows.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors
import s.g_2
import s.s_2

internal class LazyListContent(
    private val pinnedEntries: List<LearningEntryListItem>,
    private val monthDayGroups: Map<String, List<Pair<String, List<LearningEntryListItem>>>>?,
    private val groupedEntries: List<Pair<String, List<LearningEntryListItem>>>,
    private val colors: AppColors,
    private val onEntryClick: (String) -> Unit,
    private val viewModel: HomeViewModel,
    private val groupModeDelegate: i0_2,
    private val expandedGroupsDelegate: i0_2
) : (s_2) -> Unit {
    override fun invoke(scope: s_2) {
        // With no pinned entries the whole pinned section, header included, is left out, so no
        // empty "header_pinned" item appears.
        if (pinnedEntries.isNotEmpty()) {
            (scope as g_2).b(
                "header_pinned",
                "pinned_header",
                M.c_2(-496095863, true, PinnedEntriesHeader(pinnedEntries, colors))
            )
            (scope as g_2).c(
                pinnedEntries.size,
                PinnedEntryKey?.let { PinnedEntriesKeyItems(it, pinnedEntries) },
                PinnedEntriesContentTypeItems(PinnedEntryContentType, pinnedEntries),
                M.c_2(-632812321, true, PinnedEntriesItemContent(pinnedEntries, colors, onEntryClick, viewModel))
            )
        }

        // Mode is read once per call, but the expanded set is read again for every header.
        val mode = groupModeOf(groupModeDelegate)
        if (mode == EntryGroupMode.Month) {
            val byDay = monthDayGroups
            if (byDay != null) {
                // Only the month keys of groupedEntries are used here and their entry lists are
                // ignored, because day rows come from byDay; a month absent from byDay gets a
                // header and no days.
                groupedEntries.forEach { (month, _) ->
                    val monthExpanded = expandedGroupsOf(expandedGroupsDelegate).contains(month)
                    (scope as g_2).b(
                        "header_$month",
                        "month_header",
                        M.c_2(
                            1724151963,
                            true,
                            MonthHeaderContent(month, byDay, colors, monthExpanded, expandedGroupsDelegate)
                        )
                    )
                    if (monthExpanded) {
                        byDay[month]?.forEach { (day, dayItems) ->
                            val dayExpanded = expandedGroupsOf(expandedGroupsDelegate).contains(day)
                            (scope as g_2).b(
                                "header_$day",
                                "day_header",
                                M.c_2(
                                    -1253508242,
                                    true,
                                    DayHeaderContent(day, dayItems, colors, dayExpanded, expandedGroupsDelegate)
                                )
                            )
                            // Because days and months share one expanded set, a day that was open
                            // stays open when its month is collapsed and then reopened.
                            if (dayExpanded) {
                                (scope as g_2).c(
                                    dayItems.size,
                                    DayEntriesKey?.let { DayEntriesKeyItems(it, dayItems) },
                                    DayEntriesContentTypeItems(DayEntriesContentType, dayItems),
                                    M.c_2(-632812321, true, DayEntriesItemContent(dayItems, colors, onEntryClick, viewModel))
                                )
                            }
                        }
                    }
                }
                // Returning here stops the flat day layout below from also being emitted after the
                // month layout.
                return
            }
        }

        // Reached in day mode, or in month mode when monthDayGroups is null; here each
        // groupedEntries pair is a day key with its entries.
        groupedEntries.forEach { (day, dayItems) ->
            val expanded = expandedGroupsOf(expandedGroupsDelegate).contains(day)
            (scope as g_2).b(
                "header_$day",
                "day_header",
                M.c_2(
                    390649266,
                    true,
                    DayOnlyHeaderContent(day, dayItems, colors, expanded, expandedGroupsDelegate)
                )
            )
            if (expanded) {
                (scope as g_2).c(
                    dayItems.size,
                    DayOnlyEntriesKey?.let { DayOnlyKeyItems(it, dayItems) },
                    DayOnlyContentTypeItems(DayOnlyEntriesContentType, dayItems),
                    M.c_2(-632812321, true, DayOnlyItemContent(dayItems, colors, onEntryClick, viewModel))
                )
            }
        }
    }
}
