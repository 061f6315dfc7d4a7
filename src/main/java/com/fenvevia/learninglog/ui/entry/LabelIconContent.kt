/*
 * Draws a label-shaped filled icon in the theme's hint color. The vector is built the first time
 * any instance composes and is then stored in the shared FilledIcons.label slot. Every later call,
 * from any instance, reuses that one ImageVector instead of rebuilding the path.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.fenvevia.learninglog.ui.theme.AppColors

// Label icon tinted with the hint color; the vector is built once and cached.
class LabelIconContent(private val colors: AppColors) {
    @Composable
    operator fun invoke() {
        var icon = FilledIcons.label
        // The slot is null only before the first build, and nothing here ever clears it.
        if (icon == null) {
            val builder = ImageVector.Builder(
                name = "Filled.Label",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            )
            // Absolute and relative commands are mixed, and each relative one is measured from the
            // current pen point, so the steps must keep this order.
            val path = PathBuilder()
            path.moveTo(17.63f, 5.84f)
            path.curveTo(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
            path.lineTo(5.0f, 5.01f)
            path.curveTo(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
            path.lineTo(16.0f, 19.0f)
            path.curveToRelative(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
            path.lineTo(22.0f, 12.0f)
            path.lineToRelative(-4.37f, -6.16f)
            path.close()
            // The black fill is only a base color, because the tint passed to Icon below recolors
            // it.
            builder.addPath(
                pathData = path.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(Color.Black)
            )
            icon = builder.build()
            FilledIcons.label = icon
        }
        Icon(icon, null, tint = this.colors.textHint)
    }
}
