/*
 * Click handler that narrows the home list to one knowledge type by passing that type's key to
 * selectType.
 */
package com.fenvevia.learninglog.ui.home

import com.fenvevia.learninglog.ui.navigation.KnowledgeType

internal class SelectTypeAction(
    private val viewModel: HomeViewModel,
    private val type: KnowledgeType
) : () -> Unit {
    override fun invoke() {
        viewModel.selectType(type.key)
    }
}
