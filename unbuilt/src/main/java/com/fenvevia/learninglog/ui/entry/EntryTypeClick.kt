/*
 * A no-argument callable that sends the captured type's key to viewModel.updateEntryType on every
 * run and returns l_2.a.
 */
package com.fenvevia.learninglog.ui.entry

import H1.l_2

import U1.a_2

import V1.k_2

import com.fenvevia.learninglog.ui.navigation.KnowledgeType

internal class EntryTypeClick(private val viewModel: EntryViewModel, private val type: KnowledgeType) : k_2(0), a_2 {
    override fun invoke(): Any { invoke_2(); return l_2.a }
    fun invoke_2() {
        viewModel.updateEntryType(type.key)
    }
}
