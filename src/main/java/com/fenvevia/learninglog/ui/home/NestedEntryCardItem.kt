/*
 * Renders one card for the entry at a given index from the captured list. A tap calls onEntryClick
 * with the entry's id, and a long click calls viewModel.deleteEntry with it. When the flags show
 * nothing changed and the composer is skipping, the pass ends early. Otherwise an outer group
 * wraps the card and an inner group wraps the remembered click lambda.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class NestedEntryCardItem(
    private val items: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val onEntryClick: (Long) -> Unit,
    private val viewModel: HomeViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Empty bits under 0xE mean the caller gave no state for itemScope, so the composer is asked
        // and 0x4 (changed) or 0x2 (same) is added. The 0x70 bits do the same for index with 0x20
        // or 0x10.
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
        // An index outside items throws here.
        val entry = items[index]
        composer.startReplaceableGroup(1098788230)
        composer.startReplaceableGroup(-518738582)
        val clickChanged = composer.changed(onEntryClick)
        val entryChanged = composer.changed(entry)
        var rememberedValue = composer.rememberedValue()
        val onClick = when {
            // Both changed() calls run before the test, because `or` does not short-circuit.
            clickChanged or entryChanged || rememberedValue == Composer.Empty -> {
                rememberedValue = { onEntryClick(entry.id) }
                composer.updateRememberedValue(rememberedValue)
                rememberedValue
            }
            else -> rememberedValue
        } as () -> Unit
        composer.endReplaceableGroup()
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
        // This ends the outer group; it must match the start made after reading the entry.
        composer.endReplaceableGroup()
    }
}
