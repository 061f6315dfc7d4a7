/*
 * Maps each route to its screen, starting at Home; typed route arguments are read from the back
 * stack entry and handed to the screens along with navigation lambdas. Add and edit share
 * AddEditEntryScreen, told apart by which of its first three arguments are non-null. Theme mode is
 * not held here: it only passes through to HomeScreen and back via onThemeChange.
 */
package com.fenvevia.learninglog.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.fenvevia.learninglog.ui.entry.AddEditEntryScreen
import com.fenvevia.learninglog.ui.entry.EntryDetailScreen
import com.fenvevia.learninglog.ui.home.HomeScreen
import com.fenvevia.learninglog.ui.stats.StatsScreen
import com.fenvevia.learninglog.ui.theme.AppThemeMode

// The six destinations of Routes; each screen's back pops the stack.
@Composable
fun NavGraph(
    navController: NavHostController,
    themeMode: AppThemeMode,
    onThemeChange: (AppThemeMode) -> Unit,
) {
    // One shared back action; the lambda returns Unit, so the Boolean from popBackStack is
    // discarded.
    val back: () -> Unit = { navController.popBackStack() }
    NavHost(navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            HomeScreen(
                onAddEntry = { type, category -> navController.navigate(Routes.INSTANCE.addEntry(type, category)) },
                onOpenEntry = { navController.navigate(Routes.INSTANCE.entryDetail(it)) },
                onOpenStats = { navController.navigate(Routes.STATS) },
                themeMode = themeMode,
                onThemeModeChange = onThemeChange
            )
        }
        // Three nulls: no entry id, no entry type and no category is given.
        composable(Routes.ADD_ENTRY) {
            AddEditEntryScreen(null, null, null, onBack = back)
        }
        composable(
            Routes.ADD_ENTRY_TYPED,
            arguments = listOf(
                navArgument("entryType") { type = NavType.StringType },
                navArgument("category") { type = NavType.StringType; nullable = true; defaultValue = null }
            )
        ) { entry ->
            AddEditEntryScreen(null, entry.arguments?.getString("entryType"), entry.arguments?.getString("category"), onBack = back)
        }
        // The id is non-null unless the arguments bundle is missing, and a non-null first argument
        // is what separates edit from both add routes.
        composable(Routes.EDIT_ENTRY, arguments = listOf(navArgument("entryId") { type = NavType.LongType })) { entry ->
            AddEditEntryScreen(entry.arguments?.getLong("entryId"), null, null, onBack = back)
        }
        // Without an arguments bundle, nothing is drawn for this destination.
        composable(Routes.ENTRY_DETAIL, arguments = listOf(navArgument("entryId") { type = NavType.LongType })) { entry ->
            val entryId = entry.arguments?.getLong("entryId") ?: return@composable
            // Opening a linked entry pushes another detail screen onto the stack, so back pops
            // them one at a time.
            EntryDetailScreen(
                entryId,
                onBack = back,
                onEdit = { navController.navigate(Routes.INSTANCE.editEntry(entryId)) },
                onOpenEntry = { navController.navigate(Routes.INSTANCE.entryDetail(it)) }
            )
        }
        composable(Routes.STATS) {
            StatsScreen(onBack = back)
        }
    }
}
