/*
 * Renders the home screen's top-bar actions: a theme-mode menu, a data menu for file import and
 * export, and a statistics button. All menu flags and export-dialog data are MutableState objects
 * owned by the caller, so this class keeps no state of its own and only flips flags, fires
 * callbacks and launches intents. Picker results go to the callbacks of the supplied launchers.
 * Only the compatible-export item reads data: it loads entries through the view model before
 * showing the export dialog.
 */
package com.fenvevia.learninglog.ui.home

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenvevia.learninglog.ui.theme.AppColors
import com.fenvevia.learninglog.ui.theme.AppThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the composable RowScope lambda type, so an instance can be passed wherever RowScope
 * content is expected; the receiver arrives as the rowScope parameter.
 */
internal class HomeTopBarActions(
    private val onStatsClick: () -> Unit,
    private val showThemeMenu: MutableState<Boolean>,
    private val colors: AppColors,
    private val onThemeModeChange: (AppThemeMode) -> Unit,
    private val themeMode: AppThemeMode,
    private val showDataMenu: MutableState<Boolean>,
    private val exportZipLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val importZipLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val importLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val exportCandidates: MutableState<List<com.fenvevia.learninglog.data.db.entity.LearningEntry>>,
    private val selectedExportIds: MutableState<Set<Long>>,
    private val showExportDialog: MutableState<Boolean>,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The Box anchors each DropdownMenu to its IconButton, so the menu opens beside the icon
        // that was tapped.
        Box {
            IconButton(
                onClick = { showThemeMenu.value = true }
            ) {
                ThemeModeIcon(colors = colors)
            }
            DropdownMenu(
                expanded = showThemeMenu.value,
                onDismissRequest = { showThemeMenu.value = false }
            ) {
                // Choosing a mode reports it upward, then closes the menu.
                ThemeModeOptions.forEach { mode ->
                    DropdownMenuItem(
                        text = { ThemeModeMenuItemText(mode, colors) },
                        onClick = {
                            onThemeModeChange(mode)
                            showThemeMenu.value = false
                        }
                    )
                }
            }
        }
        Box {
            IconButton(
                onClick = { showDataMenu.value = true }
            ) {
                DataMenuIcon(colors = colors)
            }
            DropdownMenu(
                expanded = showDataMenu.value,
                onDismissRequest = { showDataMenu.value = false }
            ) {
                // Each item closes the data menu before launching, so the menu is already gone
                // when the system picker opens.
                DropdownMenuItem(
                    text = { Text("导出") },
                    onClick = {
                        showDataMenu.value = false
                        exportZipLauncher.launch(
                            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                                // CATEGORY_OPENABLE limits the picker to documents that can be
                                // opened as byte streams.
                                addCategory(Intent.CATEGORY_OPENABLE)
                                type = "application/zip"
                                // EXTRA_TITLE only proposes a default file name, and the user may
                                // rename it in the system save dialog.
                                putExtra(Intent.EXTRA_TITLE, "learninglog-backup.zip")
                            }
                        )
                    }
                )
                DropdownMenuItem(
                    text = { Text("导入") },
                    onClick = {
                        showDataMenu.value = false
                        importZipLauncher.launch(
                            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                // The wildcard type lets the user pick any file, and nothing here
                                // limits the choice to zip archives.
                                type = "*/*"
                            }
                        )
                    }
                )
                DropdownMenuItem(
                    text = { Text("导入兼容") },
                    onClick = {
                        showDataMenu.value = false
                        importLauncher.launch(
                            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                type = "*/*"
                                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                                    "application/json",
                                    "text/csv",
                                    "text/csv;header=present",
                                    "text/xml",
                                    "application/xml"
                                ))
                            }
                        )
                    }
                )
                DropdownMenuItem(
                    text = { Text("导出兼容") },
                    onClick = {
                        showDataMenu.value = false
                        scope.launch {
                            val entries = viewModel.getAllEntries()
                            exportCandidates.value = entries
                            // Every entry starts selected: entries with ids 4 and 9 give {4, 9},
                            // and repeated ids collapse into one.
                            selectedExportIds.value = entries.map { it.id }.toSet()
                            // This is set last, so the dialog's first composition already sees the
                            // filled candidates and selection.
                            showExportDialog.value = true
                        }
                    }
                )
            }
        }
        IconButton(
            onClick = onStatsClick
        ) {
            StatsIcon(colors = colors)
        }
    }
}
