/*
 * Builds the card for one entry in its list, chosen by index. A tap reports the entry's id through
 * onEntryClick, and a long click passes the same id to viewModel.deleteEntry. Flag bits decide
 * whether the pass may skip. When it does not, a remembered click lambda is built inside an inner
 * group nested in the card's outer group.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class LateEntryCardItem(
    private val items: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val onEntryClick: (Long) -> Unit,
    private val viewModel: HomeViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Item scope state sits in bits 0xE and index state in bits 0x70. If the caller set none, the
        // composer supplies them: 0x4 or 0x20 for changed, 0x2 or 0x10 for same.
        val scopeUnknown = changed and 0xE == 0
        val withScope = when (scopeUnknown) {
            true -> changed or if (composer.changed(itemScope)) 0x4 else 0x2
            else -> changed
        }
        val indexUnknown = withScope and 0x70 == 0
        val dirty = when (indexUnknown) {
            true -> withScope or if (composer.changed(index)) 0x20 else 0x10
            else -> withScope
        }
        // Skip recomposition when the inputs are unchanged
        if (dirty and 0x2DB == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // This throws when index is not a valid position in items.
        val entry = items[index]
        composer.startReplaceableGroup(-411908691)
        composer.startReplaceableGroup(-844566133)
        val clickChanged = composer.changed(onEntryClick)
        val entryChanged = composer.changed(entry)
        var rememberedValue = composer.rememberedValue()
        val onClick = when {
            // A new lambda is stored only when the click callback or the entry differs from the
            // last pass, or when the slot is still empty. Otherwise the stored lambda is reused,
            // keeping the card's onClick equal across passes.
            clickChanged or entryChanged || rememberedValue == Composer.Empty -> {
                rememberedValue = { onEntryClick(entry.id) }
                composer.updateRememberedValue(rememberedValue)
                rememberedValue
            }
            else -> rememberedValue
        } as () -> Unit
        composer.endReplaceableGroup()
        // The delete lambda below captures viewModel and entry and is created anew on each pass, unlike
        // the remembered click lambda.
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            EntryCard(
                entry = entry,
                colors = colors,
                onClick = onClick,
                onLongClick = { viewModel.deleteEntry(entry.id) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
        // This closes the outer group opened after the entry was read, after the inner group was
        // closed.
        composer.endReplaceableGroup()
    }
}
