/*
 * Runs the app's single activity: it reads the saved theme mode, applies the theme and shows the
 * navigation graph with a splash screen fading out on top of it. A small state machine
 * (SystemBarsMode) controls the system bars, and a DisposableEffect writes that state to the
 * window whenever it changes. The splash's finish callback moves the bars from hidden, to
 * transparent and visible, to themed colours, timed against the fade-out.
 */
package com.fenvevia.learninglog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import com.fenvevia.learninglog.ui.navigation.NavGraph
import com.fenvevia.learninglog.ui.splash.SplashScreen
import com.fenvevia.learninglog.ui.theme.BYDLearningLogTheme
import com.fenvevia.learninglog.ui.theme.LocalAppColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 保留默认边到边内容布局，手动管理系统栏图标亮暗，让安全区和顶栏底栏背景延伸到系统栏区域。
        enableEdgeToEdge()

        setContent {
            // The cast requires the application class to be BYDLearningApp, or a
            // ClassCastException is thrown here.
            val appPreferences = (applicationContext as BYDLearningApp).appPreferences
            // Collecting the preference flow as state means a theme change from settings
            // recomposes the theme and reruns the system-bar effect below.
            val themeMode by appPreferences.themeMode.collectAsState()

            BYDLearningLogTheme(themeMode = themeMode) {
                val colors = LocalAppColors.current
                val navController = rememberNavController()
                var showSplash by remember { mutableStateOf(true) }
                // 系统插入区的颜色在首页和设置页之间切换时必须同步更新，底栏沉浸保留给启动页。
                var systemBarsMode by remember { mutableStateOf(SystemBarsMode.SplashHidden) }
                val coroutineScope = rememberCoroutineScope()

                // Keyed on theme, palette and mode, so every change rewrites the window state.
                // onDispose is empty because each run sets every bar property itself and does not
                // depend on undoing the previous run.
                DisposableEffect(themeMode, colors, systemBarsMode) {
                    val window = this@MainActivity.window
                    val insetsController = WindowInsetsControllerCompat(window, window.decorView)

                    fun applyMainSystemBars() {
                        // 主界面恢复系统栏插入区，图标颜色按对应区域背景亮度反色，避免浅色或深色模式下看不清。
                        insetsController.show(WindowInsetsCompat.Type.systemBars())
                        window.statusBarColor = colors.appBar.toArgb()
                        window.navigationBarColor = colors.background.toArgb()
                        insetsController.isAppearanceLightStatusBars = colors.appBar.isLight()
                        insetsController.isAppearanceLightNavigationBars = colors.background.isLight()
                    }

                    fun applySplashSystemBars() {
                        // 启动页彻底隐藏系统栏并强制透明底栏。
                        window.statusBarColor = Color.Transparent.toArgb()
                        window.navigationBarColor = Color.Transparent.toArgb()
                        insetsController.hide(WindowInsetsCompat.Type.systemBars())
                        insetsController.isAppearanceLightStatusBars = false
                        insetsController.isAppearanceLightNavigationBars = false
                    }

                    fun applySettlingSystemBars() {
                        // 过渡阶段也要强制透明底栏，避免淡出期间短暂碰到上一轮非透明背景。
                        insetsController.show(WindowInsetsCompat.Type.systemBars())
                        window.statusBarColor = Color.Transparent.toArgb()
                        window.navigationBarColor = Color.Transparent.toArgb()
                        insetsController.isAppearanceLightStatusBars = false
                        insetsController.isAppearanceLightNavigationBars = false
                    }

                    // 隐藏的系统栏可通过滑动临时呼出。
                    insetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                    // Modes only move forward: SplashHidden at start, SplashSettling when the
                    // splash finishes, then Main.
                    when (systemBarsMode) {
                        SystemBarsMode.SplashHidden -> applySplashSystemBars()
                        SystemBarsMode.SplashSettling -> applySettlingSystemBars()
                        SystemBarsMode.Main -> applyMainSystemBars()
                    }

                    onDispose {}
                }

                Box(modifier = Modifier.fillMaxSize()) {
                    // 主界面先完成初始化；启动页在上层逐渐淡出，避免生硬切换。
                    NavGraph(
                        navController,
                        themeMode = themeMode,
                        onThemeChange = { appPreferences.setThemeMode(it) }
                    )

                    // A 0 ms enter shows the splash at full opacity on the first frame. The 500 ms
                    // exit must match the second delay in the finish callback, or the themed bar
                    // colours appear before the fade ends.
                    AnimatedVisibility(
                        visible = showSplash,
                        enter = fadeIn(animationSpec = tween(durationMillis = 0)),
                        exit = fadeOut(animationSpec = tween(durationMillis = 500))
                    ) {
                        SplashScreen(
                            onFinished = {
                                if (showSplash) {
                                    // Timeline from the callback: at 0 ms the bars become
                                    // transparent and visible, at 120 ms the fade starts, and at
                                    // 620 ms the bars switch to theme colours. The scope belongs
                                    // to this composition, so the sequence is cancelled if the
                                    // composition leaves.
                                    coroutineScope.launch {
                                        systemBarsMode = SystemBarsMode.SplashSettling
                                        // 稍作停顿后再开始淡出启动页。
                                        delay(120)
                                        showSplash = false
                                        // 等启动页淡出结束后再恢复顶栏和底栏颜色，避免启动屏尾段出现突兀色块。
                                        delay(500)
                                        systemBarsMode = SystemBarsMode.Main
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Relative luminance runs from 0 to 1; values above 0.5 count as light, so white (1.0) gives true
 * and asks for dark bar icons, while black (0.0) gives false.
 */
private fun Color.isLight(): Boolean = luminance() > 0.5f

private enum class SystemBarsMode {
    SplashHidden,
    SplashSettling,
    Main
}
