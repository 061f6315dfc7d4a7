package com.fenvevia.learninglog.ui.theme

import androidx.compose.ui.graphics.Color

// 颜色调色板数据类
data class AppColors(
    val primary: Color,
    val primaryDark: Color,
    val primaryLight: Color,
    val appBar: Color,
    val background: Color,
    val card: Color,
    val input: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textHint: Color,
    val accentBlue: Color,
    val accentGreen: Color,
    val accentOrange: Color,
    val accentPurple: Color,
    val categoryMaterial: Color,
    val categoryAccounting: Color,
    val categoryWarehouse: Color,
    val categoryAgv: Color,
    val categoryOther: Color,
    val masteryColors: List<Color>
)
