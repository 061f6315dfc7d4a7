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
import kotlin.jvm.internal.Lambda

internal class EntryCardItem(
    private val items: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val onEntryClick: (Long) -> Unit,
    private val viewModel: HomeViewModel,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 0xE describe item and bits 0x70 describe index. When the caller left them empty,
        // the composer is asked, which adds 0x4 or 0x2, then 0x20 or 0x10.
        val shouldUpdate = changed and 0xE == 0
        val newChanged = when (shouldUpdate) {
            true -> changed or if (composer.changed(item)) 0x4 else 0x2
            else -> changed
        }
        val notNull = newChanged and 0x70 == 0
        val newChanged2 = when (notNull) {
            true -> newChanged or if (composer.changed(index)) 0x20 else 0x10
            else -> newChanged
        }
        val newChanged3 = newChanged2 and 0x2DB
        // Skip recomposition when the inputs are unchanged
        if (newChanged3 == 0x92) {
            val skipComposer = composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        // This throws if index falls outside items.
        val entry = items[index]
        val itemComposer = composer
        itemComposer.startReplaceableGroup(-261776236)
        val onClick = onEntryClick
        itemComposer.startReplaceableGroup(1931222764)
        val shouldUpdate2 = itemComposer.changed(onClick)
        val newChanged4 = itemComposer.changed(entry)
        var rememberedValue = itemComposer.rememberedValue()
        val onClick2 = when {
            // The click lambda is rebuilt only when onClick or the entry changes, or when nothing
            // is stored yet. The long-click lambda passed below is created fresh on every pass.
            shouldUpdate2 or newChanged4 || rememberedValue == Composer.Empty -> {
                rememberedValue = { onClick(entry.id) }
                itemComposer.updateRememberedValue(rememberedValue)
                rememberedValue
            }
            else -> rememberedValue
        }
        val onLongClick = onClick2 as () -> Unit
        itemComposer.endReplaceableGroup()
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            EntryCard(
                entry = entry,
                colors = colors,
                onClick = onLongClick,
                onLongClick = { viewModel.deleteEntry(entry.id) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(itemComposer, 0)
        // This closes the outer group opened before the click lambda was remembered.
        itemComposer.endReplaceableGroup()
    }
}
