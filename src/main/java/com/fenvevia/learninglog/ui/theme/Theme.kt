/*
 * Turns a theme mode into the app palette and a Material color scheme built from it, then provides
 * both to the content.
 */
package com.fenvevia.learninglog.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// 当前主题的调色板，各界面通过 LocalAppColors.current 读取
val LocalAppColors = staticCompositionLocalOf { LightAppColors }

@Composable
fun BYDLearningLogTheme(themeMode: AppThemeMode, content: @Composable () -> Unit) {
    val dark = themeMode == AppThemeMode.Dark
    val colors = if (dark) DarkAppColors else LightAppColors
    // Only these five roles follow the palette; all other roles keep the Material light or dark
    // defaults.
    val scheme = (if (dark) darkColorScheme() else lightColorScheme()).copy(
        primary = colors.primary, background = colors.background, surface = colors.card,
        onBackground = colors.textPrimary, onSurface = colors.textPrimary
    )
    // Outside this provider, LocalAppColors yields LightAppColors.
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
