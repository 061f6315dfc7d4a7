/*
 * Holds shared ImageVector caches that LabelIconContent fills the first time it is used.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.ui.graphics.vector.ImageVector

internal object FilledIcons {
        /** 标签图标缓存 */
        var label: ImageVector? = null
    }
