/*
 * Builds the filter row for the receiver p1: one entry for each element of KnowledgeType.FILTERS,
 * then one trailing entry that calls viewModel.showManageFilterDialog(true). Clicking a filter
 * entry passes its displayValue to viewModel.selectFilter. Both entries read
 * homeScreenState(stateDelegate) every time they run, so the check mark and the manage label
 * follow the current state without this object being rebuilt.
 */
package com.fenvevia.learninglog.ui.home

import C.T0_2
import C.Y2
import C.n0_2
import E.h1_2
import E.m_2
import Q.l_2
import X1.a_2
import androidx.compose.foundation.layout.c_2
import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import com.fenvevia.learninglog.ui.theme.AppColors
import s.b_2
import s.g_2
import s.s_2

/**
 * colors supplies the two purple tints, accentPurple for a selected filter and iconPurple for the
 * manage entry, and stateDelegate is read on each run rather than captured once.
 */
private class FilterRowContent(
    private val colors: AppColors,
    private val stateDelegate: h1_2,
    private val viewModel: HomeViewModel
) : (s_2) -> Unit {

    override fun invoke(p1: s_2) {
        val filters = KnowledgeType.FILTERS
        // Every filter index is mapped through CategoryContentType, which always returns null, so
        // all filter entries share one content type.
        val filterContentType = CategoryContentTypeFunction(CategoryContentType, filters)
        val filterItemContent = M.c_2(-632812321, true, { item: b_2, index: Int, composer: m_2, changed: Int ->
            var dirty = changed
            // The bits under mask 14 hold the item flag; when the caller leaves them at zero, they
            // are filled with 4 or 2 depending on the result of g(item).
            if ((changed and 14) == 0) {
                dirty = dirty or (if ((composer as E.s_2).g(item)) 4 else 2)
            }
            // For example, with changed = 0 and both g and e true, dirty = 4 | 32 = 36, and 36 and
            // 731 = 36, not 146, so the entry is drawn; the skip test can pass only when the
            // caller has already set bit 128 and both checks set their low values 2 and 16.
            if ((changed and 112) == 0) {
                dirty = dirty or (if ((composer as E.s_2).e(index)) 32 else 16)
            }
            // Nothing changed and the composer can skip this item
            if ((dirty and 731) == 146 && (composer as E.s_2).G()) {
                composer.U()
            } else {
                // index goes straight into filters, so a value outside 0 until filters.size throws
                // IndexOutOfBoundsException; the same list's size is passed to c below.
                val filter = filters[index]
                // A filter is marked as selected by plain string equality, so two filters that
                // share a displayValue would both show the icon.
                val selected = homeScreenState(stateDelegate).displayText == filter.displayValue
                n0_2.a(
                    { viewModel.selectFilter(filter.displayValue) },
                    { labelComposer: m_2, labelChanged: Int ->
                        Y2.b(filter.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, labelComposer, 0, 0, 131070)
                    },
                    null,
                    false,
                    if (selected) {
                        { iconComposer: m_2, iconChanged: Int ->
                            T0_2.b(a_2.x(), null, c_2.j(l_2.b, 16f), colors.accentPurple, iconComposer, 432, 0)
                        }
                    } else null,
                    null, null, null, null, null, null,
                    composer,
                    48,
                    0,
                    2028
                )
            }
        })

        (p1 as g_2).c(filters.size, null, filterContentType, filterItemContent)

        // This entry has no index flag, so its skip test compares mask 81 against 16; for example,
        // changed = 16 can skip, while 0 or 17 always draws.
        s_2.a(p1, M.c_2(-603749474, true, { item: b_2, composer: m_2, changed: Int ->
            if ((changed and 81) == 16 && (composer as E.s_2).G()) {
                composer.U()
            } else {
                // managingText is read afresh on each run, so the label follows the state.
                val manageText = homeScreenState(stateDelegate).managingText
                n0_2.a(
                    { viewModel.showManageFilterDialog(true) },
                    { labelComposer: m_2, labelChanged: Int ->
                        Y2.b(manageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, labelComposer, 0, 0, 131070)
                    },
                    null,
                    false,
                    { iconComposer: m_2, iconChanged: Int ->
                        T0_2.b(a_2.x(), null, c_2.j(l_2.b, 16f), colors.iconPurple, iconComposer, 432, 0)
                    },
                    null, null, null, null, null, null,
                    composer,
                    48,
                    0,
                    2028
                )
            }
        }))
    }
}
