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
import kotlin.jvm.internal.Lambda

internal class NestedEntryCardItem(
    private val items: List<LearningEntryListItem>,
    private val colors: AppColors,
    private val onEntryClick: (Long) -> Unit,
    private val viewModel: HomeViewModel,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Empty bits under 0xE mean the caller gave no state for item, so the composer is asked
        // and 0x4 (changed) or 0x2 (same) is added. The 0x70 bits do the same for index with 0x20
        // or 0x10.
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
        // An index outside items throws here.
        val entry = items[index]
        val itemComposer = composer
        itemComposer.startReplaceableGroup(1098788230)
        val onClick = onEntryClick
        itemComposer.startReplaceableGroup(-518738582)
        val shouldUpdate2 = itemComposer.changed(onClick)
        val newChanged4 = itemComposer.changed(entry)
        var rememberedValue = itemComposer.rememberedValue()
        val onClick2 = when {
            // The check uses onClick while the lambda reads onEntryClick, which is the same value.
            // Both changed() calls run before the test, because `or` does not short-circuit.
            shouldUpdate2 or newChanged4 || rememberedValue == Composer.Empty -> {
                rememberedValue = { onEntryClick(entry.id) }
                itemComposer.updateRememberedValue(rememberedValue)
                rememberedValue
            }
            else -> rememberedValue
        }
        val onLongClick = onClick2 as () -> Unit
        itemComposer.endReplaceableGroup()
        val vm = viewModel
        // The composable runs with this item's composer, as the compiler would call it.
        val content: @Composable () -> Unit = {
            EntryCard(
                entry = entry,
                colors = colors,
                onClick = onLongClick,
                onLongClick = { vm.deleteEntry(entry.id) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(itemComposer, 0)
        // This ends the outer group; it must match the start made after reading the entry.
        itemComposer.endReplaceableGroup()
    }
}
