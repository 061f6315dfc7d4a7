/*
 * Draws one selectable row of the export list: for the entry at index, a full-width clickable row
 * holds a control fed by isSelected and onCheckedChange, then a weighted column with the title
 * and, unless d2.m_2.V(entry.tags) is true, the tags. Selection is shared state, read through
 * selectedExportIdsOf and replaced through setSelectedExportIds on selectedExportIdsDelegate, so
 * both the row click and the control rewrite the whole collection. The row and the column are set
 * up by the same sequence of Z, c0, o or o0, u_2.S and n_2 calls, step for step.
 */
package com.fenvevia.learninglog.ui.home

import C.Y2
import C.Y_2
import C.a3
import C.b3

import E.M0_2
import E.d_2
import E.i0_2
import E.m_2
import E.n_2
import E.s_2
import E.u_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2

import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.theme.AppColors

import k0.j_2

import r.W_2
import r.i_2
import r.p_2

import s.b_2

class HomeScreenExportItem(
    private val items: List<LearningEntry>,
    private val selectedExportIdsDelegate: i0_2<Set<Long>>,
    private val colors: AppColors
) : (b_2, Int, m_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, index: Int, composer: m_2, changed: Int) {
        var localChanged = changed
        // Bits are computed only where the caller left them zero: changed and 14 covers itemScope,
        // where g(itemScope) picks 4 or 2, and changed and 112 covers index, where e(index) picks
        // 32 or 16.
        if ((changed and 14) == 0) {
            localChanged = localChanged or (if ((composer as s_2).g(itemScope)) 4 else 2)
        }
        if ((changed and 112) == 0) {
            localChanged = localChanged or (if ((composer as s_2).e(index)) 32 else 16)
        }
        // Example: changed 0 with both arguments reported unchanged gives 2 or 16 = 18, and 18 and
        // 731 is 18, not 146, so the body still runs; U() and the early return need a masked value
        // of 146 and G() true.
        if ((localChanged and 731) == 146 && (composer as s_2).G()) {
            composer.U()
            return
        }

        val entry = items[index]
        val composerImpl = composer as s_2
        composerImpl.Z(-409900015)
        val baseModifier = Q.l_2.b
        val fillMaxWidth = c_2.a
        composerImpl.Z(-844503144)
        val entryChanged = composerImpl.g(entry)
        // onRowClick is reused from P() and rebuilt only when g(entry) reports a change or P()
        // returned E.l_2.a, so a row keeps the same lambda across passes for the same entry.
        var onRowClick = composerImpl.P()
        val emptyValue = E.l_2.a
        if (entryChanged || onRowClick == emptyValue) {
            // Reads the selection at click time, not at composition, and toggles: with a selection
            // holding 3 and 7, clicking entry 7 leaves 3, while clicking entry 5 adds 5.
            onRowClick = {
                val selectedIds = selectedExportIdsOf(selectedExportIdsDelegate)
                setSelectedExportIds(
                    selectedExportIdsDelegate,
                    if (entry.id in selectedIds) selectedIds - entry.id else selectedIds + entry.id
                )
            }
            composerImpl.l0(onRowClick)
        }
        composerImpl.t(false)
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = androidx.compose.foundation.a_2.e(fillMaxWidth, onRowClick as () -> Unit)
        val smallPadding = 4f
        val rowModifier = androidx.compose.foundation.layout.b_2.j(clickableModifier, 0.0f, smallPadding, 1)
        val verticalAlignment = Q.b_2.p

        // Row: selection checkbox followed by the title/tags column
        composerImpl.Z(693286680)
        val rowMeasurePolicy = W_2.a(i_2.a, verticalAlignment, composerImpl)
        composerImpl.Z(-1323940314)
        val rowHash = composerImpl.P_3
        val rowLocals = composerImpl.p()
        val nodeConstructor = j_2.b
        val rowContent = i0.W_2.i(rowModifier)
        // hasApplier and nodeConstructor are computed once and reused when the column below
        // repeats these steps.
        val hasApplier = composerImpl.a is d_2
        if (!hasApplier) {
            u_2.G()
        }
        composerImpl.c0()
        if (composerImpl.O_3) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = j_2.f
        u_2.S(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        val setLocals = j_2.e
        u_2.S(composerImpl, setLocals, rowLocals)
        val setCompositeHash = j_2.g
        if (composerImpl.O_3 || composerImpl.P() != rowHash) {
            n_2.s(rowHash, composerImpl, rowHash, setCompositeHash)
        }
        n_2.t(0, rowContent, M0_2(composerImpl), composerImpl, 2058660585)

        // isSelected is read during composition, so the control shows the selection as of this
        // pass.
        val isSelected = entry.id in selectedExportIdsOf(selectedExportIdsDelegate)
        composerImpl.Z(-518589234)
        val entryChangedForCheckbox = composerImpl.g(entry)
        var onCheckedChange = composerImpl.P()
        if (entryChangedForCheckbox || onCheckedChange == emptyValue) {
            // Unlike onRowClick, this follows the checked argument instead of current membership:
            // true adds entry.id, false removes it.
            onCheckedChange = { checked: Boolean ->
                val selectedIds = selectedExportIdsOf(selectedExportIdsDelegate)
                setSelectedExportIds(
                    selectedExportIdsDelegate,
                    if (checked) selectedIds + entry.id else selectedIds - entry.id
                )
            }
            composerImpl.l0(onCheckedChange)
        }
        composerImpl.t(false)
        @Suppress("UNCHECKED_CAST")
        Y_2.a(
            isSelected,
            onCheckedChange as (Boolean) -> Unit,
            androidx.compose.foundation.layout.b_2.l(baseModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13),
            false,
            null,
            null,
            composerImpl,
            384,
            56,
        )
        // 1.0f > 0.0 is always true, so this never throws as written; it matters only if the
        // literal weight changes.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // Weight 1.0 through LayoutWeightElement lets the column take the width the row leaves
        // after the control.
        val columnModifier = androidx.compose.foundation.layout.b_2.k(
            LayoutWeightElement(v2.d_2.i(1.0f, Float.MAX_VALUE), true),
            smallPadding,
            10.0f,
            smallPadding,
            6.0f,
        )

        // Column: entry title and, when present, its tags
        composerImpl.Z(-483455358)
        val columnMeasurePolicy = p_2.a(i_2.c, Q.b_2.s, composerImpl)
        composerImpl.Z(-1323940314)
        val columnHash = composerImpl.P_3
        val columnLocals = composerImpl.p()
        val columnContent = i0.W_2.i(columnModifier)
        if (!hasApplier) {
            u_2.G()
        }
        composerImpl.c0()
        if (composerImpl.O_3) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        u_2.S(composerImpl, setMeasurePolicy, columnMeasurePolicy)
        u_2.S(composerImpl, setLocals, columnLocals)
        if (composerImpl.O_3 || composerImpl.P() != columnHash) {
            n_2.s(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        n_2.t(0, columnContent, M0_2(composerImpl), composerImpl, 2058660585)
        val title = entry.title
        val textPrimary = colors.textPrimary
        val typography = b3.a
        // The title style is field k of the a3 value read with m(typography); the tags below use
        // field o of the same value.
        Y2.b(title, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.m(typography) as a3).k, composerImpl, 0, 0, 65530)
        composerImpl.Z(-1711515756)
        if (!d2.m_2.V(entry.tags)) {
            Y2.b(
                entry.tags,
                null,
                colors.textHint,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composerImpl.m(typography) as a3).o,
                composerImpl,
                0,
                0,
                65530,
            )
        }
        n_2.v(composerImpl, false, false, true, false)
        n_2.v(composerImpl, false, false, true, false)
        composerImpl.t(false)
        composerImpl.t(false)
    }
}
