package com.fenvevia.learninglog.ui.theme

import androidx.compose.ui.graphics.Color

// 选中芯片上的文字颜色
val ColorWhite = Color(0xFFFFFFFF)

// 浅色调色板
val LightAppColors = AppColors(
    primary = Color(0xFF1E5AA8),
    primaryDark = Color(0xFF123D75),
    primaryLight = Color(0xFFDCE8F8),
    appBar = Color(0xFFFFFFFF),
    background = Color(0xFFF3F5F9),
    card = Color(0xFFFFFFFF),
    input = Color(0xFFEEF1F6),
    textPrimary = Color(0xFF1B1F27),
    textSecondary = Color(0xFF4E5563),
    textHint = Color(0xFF8A909C),
    accentBlue = Color(0xFF2F7BE0),
    accentGreen = Color(0xFF2E9E5B),
    accentOrange = Color(0xFFE07B1F),
    accentPurple = Color(0xFF7C4DDB),
    categoryMaterial = Color(0xFF2E9E5B),
    categoryAccounting = Color(0xFF2F7BE0),
    categoryWarehouse = Color(0xFFB5832A),
    categoryAgv = Color(0xFF1C9AA8),
    categoryOther = Color(0xFF7A808C),
    masteryColors = listOf(Color(0xFFD64545), Color(0xFFE07B1F), Color(0xFFD9B21F), Color(0xFF6DB33F), Color(0xFF2E9E5B))
)

// 深色调色板
val DarkAppColors = AppColors(
    primary = Color(0xFF7AAEF0),
    primaryDark = Color(0xFF4F86CF),
    primaryLight = Color(0xFF23344D),
    appBar = Color(0xFF1A1D24),
    background = Color(0xFF111318),
    card = Color(0xFF1E222B),
    input = Color(0xFF2A2F3A),
    textPrimary = Color(0xFFE8EAF0),
    textSecondary = Color(0xFFB4B9C4),
    textHint = Color(0xFF80868F),
    accentBlue = Color(0xFF6FA8F5),
    accentGreen = Color(0xFF5CC98A),
    accentOrange = Color(0xFFF2A25C),
    accentPurple = Color(0xFFB197F5),
    categoryMaterial = Color(0xFF5CC98A),
    categoryAccounting = Color(0xFF6FA8F5),
    categoryWarehouse = Color(0xFFDDB45E),
    categoryAgv = Color(0xFF5CC6D1),
    categoryOther = Color(0xFFA3A8B2),
    masteryColors = listOf(Color(0xFFF07A7A), Color(0xFFF2A25C), Color(0xFFEBCB5A), Color(0xFF9AD16E), Color(0xFF5CC98A))
)
