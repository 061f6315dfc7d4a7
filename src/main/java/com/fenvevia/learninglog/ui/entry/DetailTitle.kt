/*
 * Top-bar title that shows the knowledge type's display name followed by a fixed detail suffix.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvevia.learninglog.ui.navigation.KnowledgeType

private class DetailTitle(
    private val type: KnowledgeType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("${type.displayName}详情")
    }
}
