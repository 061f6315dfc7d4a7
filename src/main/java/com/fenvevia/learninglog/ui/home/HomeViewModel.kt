/*
 * Drives the home screen: it holds the filter, search, message and share state, and turns them
 * into one list state that follows repository queries. Category, type and a debounced search term
 * pick the repository list flow, which is rebuilt on every change. The raw fields are joined
 * separately so the screen state shows them at once. Import and export of SOP JSON report back
 * through the message and share-intent fields. Full ZIP backup and restore report through a
 * separate backupState flow.
 */
package com.fenvevia.learninglog.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.data.backup.BackupManager
import com.fenvevia.learninglog.data.backup.BackupProgress
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.exporter.SopJsonExporter
import com.fenvevia.learninglog.data.importer.SopJsonImporter
import com.fenvevia.learninglog.data.repository.LearningRepository
import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import com.fenvevia.learninglog.util.AppRestart
import java.io.File
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * The repository is the only data source; all writes and one-shot reads go through it inside
 * viewModelScope.
 */
class HomeViewModel(
    private val repository: LearningRepository
) : ViewModel() {

    private val _selectedCategory = MutableStateFlow<String?>(null)
    /**
     * Starts on the SOP type, so the first list shown is filtered to SOPs rather than all types.
     */
    private val _selectedType = MutableStateFlow<String?>(KnowledgeType.SOP.key)
    private val _searchQuery = MutableStateFlow("")
    /**
     * One-shot texts for the UI; each stays set until clearMessage resets it.
     */
    private val _message = MutableStateFlow<String?>(null)
    /**
     * Holds the latest export share Intent until clearShareIntent resets it, so the screen can
     * launch it once.
     */
    private val _shareIntent = MutableStateFlow<Intent?>(null)
    /**
     * Kept apart from uiState so backup progress updates do not rebuild the entry list.
     */
    private val _backupState = MutableStateFlow<BackupUiState>(BackupUiState.Idle)

    val backupState: StateFlow<BackupUiState> = _backupState.asStateFlow()

    /**
     * 防抖后的搜索词：避免每键一字都触发一次列表查询，且空词不延迟。
     */
    private val debouncedQuery = _searchQuery
        .map { it.trim() }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            if (query.isEmpty()) flowOf(query)
            else flow {
                // flatMapLatest cancels this delay when a newer term arrives, so typing "a", "ab",
                // "abc" within 180 ms emits only "abc".
                delay(180)
                emit(query)
            }
        }

    /** 筛选/搜索切换时订阅仓库的列表查询。 */
    private val visibleEntries = combine(
        _selectedCategory,
        _selectedType,
        debouncedQuery
    ) { category, type, query ->
        Triple(category, type, query)
    }.flatMapLatest { (category, type, query) ->
        repository.getEntryListItems(category, type, query)
    }

    /**
     * Uses the raw search text, not the debounced one, so the search field echoes each keystroke
     * right away. Five flows is the most the typed combine overload takes, hence the HomeUiMeta
     * holder.
     */
    private val uiMeta = combine(
        _selectedCategory,
        _selectedType,
        _searchQuery,
        _message,
        _shareIntent
    ) { category, type, query, message, shareIntent ->
        HomeUiMeta(category, type, query, message, shareIntent)
    }

    /**
     * isLoading stays true only until the first list emission arrives. WhileSubscribed(5000) keeps
     * the upstream query alive for 5 s after the last collector leaves, so a short resubscribe
     * reuses it.
     */
    val uiState: StateFlow<HomeUiState> = combine(
        visibleEntries,
        uiMeta
    ) { entries, meta ->
        HomeUiState(
            entries = entries,
            selectedCategory = meta.selectedCategory,
            selectedType = meta.selectedType,
            searchQuery = meta.searchQuery,
            message = meta.message,
            shareIntent = meta.shareIntent,
            isLoading = false
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), HomeUiState(isLoading = true))

    fun selectCategory(category: String?) {
        _selectedCategory.value = category
    }

    fun selectType(type: String?) {
        _selectedType.value = type
    }

    fun search(query: String) {
        _searchQuery.value = query
    }

    fun clearMessage() {
        _message.value = null
    }

    fun clearShareIntent() {
        _shareIntent.value = null
    }

    fun clearBackupState() {
        _backupState.value = BackupUiState.Idle
    }

    fun importSopJson(context: Context, uri: Uri) {
        viewModelScope.launch {
            val result = runCatching {
                // A null stream from the resolver becomes an exception, so it lands in onFailure
                // like a parse error. The file is read on the IO dispatcher, off the main thread.
                val jsonText = withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        input.bufferedReader().readText()
                    }
                } ?: error("无法读取文件")
                val items = SopJsonImporter.parse(jsonText)
                // Entries are inserted one by one; if an insert throws, the ones already stored
                // stay and only the error is reported.
                items.forEach { repository.insert(it) }
                items.size
            }
            result
                .onSuccess {
                    // Switches the filter to SOP so the newly imported entries are visible in the
                    // list.
                    _selectedType.value = KnowledgeType.SOP.key
                    _message.value = "已导入 ${it} 条SOP"
                }
                .onFailure {
                    _message.value = it.message ?: "导入失败"
                }
        }
    }

    fun exportSopJson(context: Context) {
        viewModelScope.launch {
            val result = runCatching {
                val sops = repository.getEntriesByTypeOnce(KnowledgeType.SOP.key)
                exportSopRecords(context, sops)
            }
            result
                .onSuccess { _shareIntent.value = it }
                .onFailure { _message.value = it.message ?: "导出失败" }
        }
    }

    /**
     * One-shot read with no flow, for callers that only need the current SOP list.
     */
    suspend fun getSopTemplates(): List<LearningEntry> {
        return repository.getEntriesByTypeOnce(KnowledgeType.SOP.key)
    }

    fun exportSelectedSopJson(context: Context, ids: Set<Long>) {
        viewModelScope.launch {
            val result = runCatching {
                // An empty selection fails here with its own message, before any repository read.
                require(ids.isNotEmpty()) { "请选择要导出的SOP" }
                val all = repository.getEntriesByTypeOnce(KnowledgeType.SOP.key)
                // Ids with no matching SOP are dropped without notice; if none match,
                // exportSopRecords rejects the empty list.
                val selected = all.filter { it.id in ids }
                exportSopRecords(context, selected)
            }
            result
                .onSuccess { _shareIntent.value = it }
                .onFailure { _message.value = it.message ?: "导出失败" }
        }
    }
    /**
     * 完整备份：导出学习记录 + 照片 + 录音为 ZIP。
     * ZIP 未加密。
     */
    fun exportAllData(context: Context, uri: Uri) {
        viewModelScope.launch {
            // fraction null marks the progress as indeterminate until the first callback from the
            // backup manager.
            _backupState.value = BackupUiState.Running(title = "导出完整备份", message = "正在准备…", fraction = null)
            val result = runCatching {
                BackupManager.exportToZip(context, uri) { progress ->
                    _backupState.value = progress.toRunning("导出完整备份")
                }
            }
            result
                .onSuccess {
                    // bytes passes through formatBytes, e.g. 5,242,880 bytes shows as "5.0 MB".
                    _backupState.value = BackupUiState.Done(
                        message = "已导出 ${it.recordCount} 条记录、${it.fileCount} 个文件（${formatBytes(it.bytes)}）。\n\nZIP 未加密，包含照片和录音，请妥善保管。"
                    )
                }
                .onFailure {
                    _backupState.value = BackupUiState.Error(it.message ?: "导出失败")
                }
        }
    }

    /**
     * 完整恢复：从 ZIP 备份文件恢复记录与媒体，成功后重启应用。
     */
    fun importAllData(context: Context, uri: Uri) {
        viewModelScope.launch {
            _backupState.value = BackupUiState.Running(title = "导入完整备份", message = "正在校验…", fraction = null)
            val app = context.applicationContext as BYDLearningApp
            val result = runCatching {
                BackupManager.importFromZip(context, uri) { progress ->
                    _backupState.value = progress.toRunning("导入完整备份")
                }
            }
            result
                .onSuccess {
                    // Shows a finished Running state rather than Done, because the app is about to
                    // restart.
                    _backupState.value = BackupUiState.Running(
                        title = "导入完成",
                        message = "已恢复 ${it.recordCount} 条记录，正在重启…",
                        fraction = 1f
                    )
                    // 在主线程重新加载数据后重启应用。
                    try {
                        // Reload and restart run together on Main, in that order. If either
                        // throws, the imported data remains and only the restart failure is shown.
                        withContext(Dispatchers.Main) {
                            app.reloadAfterRestore()
                            AppRestart.restart(context)
                        }
                    } catch (e: Exception) {
                        _backupState.value = BackupUiState.Error(
                            "数据已导入，但重启失败：${e.message ?: "未知错误"}"
                        )
                    }
                }
                .onFailure {
                    // 导入失败时同样重新加载，重新加载本身的错误被忽略。
                    runCatching { withContext(Dispatchers.Main) { app.reloadAfterRestore() } }
                    // Set after the reload attempt, so the import error is what the user sees.
                    _backupState.value = BackupUiState.Error(it.message ?: "导入失败")
                }
        }
    }

    /**
     * Fire-and-forget: the list updates through the repository flow, not through a returned value.
     */
    fun deleteEntry(id: Long) {
        viewModelScope.launch {
            repository.deleteById(id)
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun exportSopRecords(context: Context, sops: List<LearningEntry>): Intent {
        require(sops.isNotEmpty()) { "没有可导出的SOP" }

        // mkdirs result is ignored; if the directory cannot be made, writeText throws and the
        // caller's runCatching reports it.
        val exportDir = File(context.filesDir, "exports").apply { mkdirs() }
        // Second-level timestamp: two exports in the same second share a name and the later one
        // overwrites the earlier.
        val timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))
        val file = File(exportDir, "BYDLearningLog_SOP_$timestamp.json")
        val json = SopJsonExporter.build(sops)

        file.writeText(json, Charsets.UTF_8)

        // The authority must match the FileProvider declared for this package, and the exports
        // folder must be among its shared paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/json"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "BYDLearningLog SOP导出")
            // Lets the app that receives the share read the content URI without any broader file
            // access.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return shareIntent
    }

    /**
     * Binary units with one decimal in US format: 1536 gives "1.5 KB", 1023 gives "1023 B".
     */
    private fun formatBytes(bytes: Long): String {
        return when {
            bytes >= 1024 * 1024 * 1024 -> String.format(Locale.US, "%.1f GB", bytes / 1024.0 / 1024 / 1024)
            bytes >= 1024 * 1024 -> String.format(Locale.US, "%.1f MB", bytes / 1024.0 / 1024)
            bytes >= 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            else -> "$bytes B"
        }
    }

    /**
     * Copies the backup manager's message and fraction as they are, so a null fraction stays
     * indeterminate.
     */
    private fun BackupProgress.toRunning(title: String): BackupUiState.Running {
        return BackupUiState.Running(title = title, message = message, fraction = fraction)
    }
}
