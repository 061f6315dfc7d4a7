package com.fenvevia.learninglog.ui.theme

// 主题模式；AppPreferences 按 name 保存，未知值回落到 Light
enum class AppThemeMode(val label: String) {
    Light("浅色"),
    Dark("深色")
}
