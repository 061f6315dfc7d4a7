/*
 * Draws the entry card for one list index. A tap opens the entry by its id, and a long click
 * deletes it through viewModel.deleteEntry. Unchanged items can skip; otherwise two nested
 * replaceable groups wrap the remembered click lambda and the card, and they close in reverse
 * order.
 */
package com.fenvevia.learninglog.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenvevia.learninglog.data.db.dao.LearningEntryListItem
import com.fenvevia.learninglog.ui.theme.AppColors

internal class EntryCardItem(
    private val items: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val onEntryClick: (Long) -> Unit,
    private val viewModel: HomeViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 0xE describe itemScope and bits 0x70 describe index. When the caller left them empty,
        // the composer is asked, which adds 0x4 or 0x2, then 0x20 or 0x10.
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
        // This throws if index falls outside items.
        val entry = items[index]
        composer.startReplaceableGroup(-261776236)
        composer.startReplaceableGroup(1931222764)
        val clickChanged = composer.changed(onEntryClick)
        val entryChanged = composer.changed(entry)
        var rememberedValue = composer.rememberedValue()
        val onClick = when {
            // The click lambda is rebuilt only when onEntryClick or the entry changes, or when nothing
            // is stored yet. The long-click lambda passed below is created fresh on every pass.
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
        // This closes the outer group opened before the click lambda was remembered.
        composer.endReplaceableGroup()
    }
}
