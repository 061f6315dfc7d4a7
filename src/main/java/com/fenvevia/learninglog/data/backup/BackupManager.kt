/*
 * Full backup: one ZIP holding backup.json (every learning entry and the settings) and the photo
 * and audio files the entries name, under media/photos/ and media/recordings/. Restoring replaces
 * all entries, media and settings with the backup's, with file paths rewritten to this install's
 * folders. The file work runs on Dispatchers.IO.
 */
package com.fenvevia.learninglog.data.backup

import android.content.Context
import android.net.Uri
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.data.db.AppDatabase
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.theme.AppThemeMode
import com.fenvevia.learninglog.util.ImageUtil
import java.io.File
import java.io.FilterOutputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object BackupManager {
    private const val SCHEMA = "byd-learninglog-backup-v1"
    private const val MANIFEST = "backup.json"
    private val MEDIA_FOLDERS = listOf("photos", "recordings")

    suspend fun exportToZip(context: Context, uri: Uri, onProgress: (BackupProgress) -> Unit): BackupResult =
        withContext(Dispatchers.IO) {
            val app = context.applicationContext as BYDLearningApp
            onProgress(BackupProgress("正在读取记录…", null))
            val entries = app.repository.allEntries.first()
            val files = entries.flatMap { mediaPaths(it) }.distinct().map(::File).filter { it.isFile }
            val settings = JSONObject()
                .put("themeMode", app.appPreferences.themeMode.value.name)
                .put("customCategories", JSONArray(app.appPreferences.customCategories.value))
            val manifest = JSONObject().put("schema", SCHEMA).put("settings", settings)
                .put("records", JSONArray(entries.map(::toJson)))

            val out = CountingStream(context.contentResolver.openOutputStream(uri) ?: error("无法写入备份文件"))
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry(MANIFEST))
                zip.write(manifest.toString().toByteArray())
                zip.closeEntry()
                files.forEachIndexed { i, file ->
                    onProgress(BackupProgress("正在打包文件 ${i + 1}/${files.size}", (i + 1f) / files.size))
                    zip.putNextEntry(ZipEntry("media/${file.parentFile!!.name}/${file.name}"))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            BackupResult(entries.size, files.size, out.count)
        }

    suspend fun importFromZip(context: Context, uri: Uri, onProgress: (BackupProgress) -> Unit): ImportResult =
        withContext(Dispatchers.IO) {
            val app = context.applicationContext as BYDLearningApp
            // Everything is unpacked to a staging folder first, so a file that is not a backup
            // changes nothing.
            val staging = File(context.cacheDir, "restore").apply { deleteRecursively(); mkdirs() }
            try {
                var manifestText: String? = null
                val input = context.contentResolver.openInputStream(uri) ?: error("无法读取备份文件")
                ZipInputStream(input).use { zip ->
                    generateSequence { zip.nextEntry }.forEach { entry ->
                        val parts = entry.name.split('/')
                        if (entry.name == MANIFEST) {
                            manifestText = zip.readBytes().decodeToString()
                        } else if (parts.size == 3 && parts[0] == "media" && parts[1] in MEDIA_FOLDERS) {
                            File(staging, parts[1]).apply { mkdirs() }.resolve(File(parts[2]).name)
                                .outputStream().use { zip.copyTo(it) }
                        }
                    }
                }
                val manifest = manifestText?.let { runCatching { JSONObject(it) }.getOrNull() }
                require(manifest != null && manifest.optString("schema") == SCHEMA) { "不是本应用的完整备份文件" }
                val records = manifest.getJSONArray("records")
                val entries = (0 until records.length()).map { fromJson(records.getJSONObject(it), context.filesDir) }

                onProgress(BackupProgress("正在恢复文件…", 0.3f))
                var fileCount = 0
                MEDIA_FOLDERS.forEach { folder ->
                    val target = File(context.filesDir, folder).apply { deleteRecursively(); mkdirs() }
                    File(staging, folder).listFiles()?.forEach { it.copyTo(File(target, it.name), true); fileCount++ }
                }

                onProgress(BackupProgress("正在恢复记录…", 0.6f))
                AppDatabase.getInstance(context).clearAllTables()
                entries.forEachIndexed { i, entry ->
                    app.repository.insert(entry)
                    onProgress(BackupProgress("正在恢复记录 ${i + 1}/${entries.size}", 0.6f + 0.4f * (i + 1) / entries.size))
                }

                val settings = manifest.optJSONObject("settings") ?: JSONObject()
                val prefs = app.appPreferences
                prefs.setThemeMode(AppThemeMode.entries.firstOrNull { it.name == settings.optString("themeMode") } ?: AppThemeMode.Light)
                prefs.customCategories.value.forEach { prefs.deleteCustomCategory(it) }
                settings.optJSONArray("customCategories")?.let { names ->
                    (0 until names.length()).forEach { prefs.addCustomCategory(names.getString(it)) }
                }
                ImportResult(entries.size, fileCount)
            } finally {
                staging.deleteRecursively()
            }
        }

    private fun mediaPaths(entry: LearningEntry): List<String> =
        listOfNotNull(entry.audioPath) + ImageUtil.parseImagePaths(entry.imagePaths)

    private fun toJson(e: LearningEntry) = JSONObject()
        .put("id", e.id).put("title", e.title).put("content", e.content).put("category", e.category)
        .put("masteryLevel", e.masteryLevel).put("tags", e.tags).put("audioPath", e.audioPath)
        .put("imagePaths", e.imagePaths).put("learnDate", e.learnDate).put("createdAt", e.createdAt)
        .put("entryType", e.entryType).put("status", e.status).put("priority", e.priority)
        .put("steps", e.steps).put("checkedSteps", e.checkedSteps).put("symptom", e.symptom)
        .put("solution", e.solution).put("templateFields", e.templateFields).put("followUp", e.followUp)
        .put("pinned", e.pinned).put("sourceEntryId", e.sourceEntryId).put("branchRules", e.branchRules)
        .put("lastOperatedStep", e.lastOperatedStep)

    // A stored path keeps only its file name and moves into this install's folder of that kind.
    private fun fromJson(j: JSONObject, filesDir: File): LearningEntry {
        fun local(folder: String, path: String) = File(File(filesDir, folder), File(path).name).absolutePath
        fun text(name: String) = if (j.isNull(name)) null else j.getString(name)
        return LearningEntry(
            id = j.getLong("id"), title = j.getString("title"), content = j.getString("content"),
            category = j.getString("category"), masteryLevel = j.getInt("masteryLevel"), tags = j.getString("tags"),
            audioPath = text("audioPath")?.let { local("recordings", it) },
            imagePaths = text("imagePaths")?.let { paths -> ImageUtil.parseImagePaths(paths).joinToString(",") { local("photos", it) } },
            learnDate = j.getLong("learnDate"), createdAt = j.getLong("createdAt"), entryType = j.getString("entryType"),
            status = j.getString("status"), priority = j.getInt("priority"), steps = j.getString("steps"),
            checkedSteps = j.getString("checkedSteps"), symptom = j.getString("symptom"),
            solution = j.getString("solution"), templateFields = j.getString("templateFields"),
            followUp = j.getString("followUp"), pinned = j.getBoolean("pinned"),
            sourceEntryId = j.getLong("sourceEntryId"), branchRules = j.getString("branchRules"),
            lastOperatedStep = j.optInt("lastOperatedStep")
        )
    }

    private class CountingStream(out: OutputStream) : FilterOutputStream(out) {
        var count = 0L

        override fun write(b: Int) {
            out.write(b)
            count++
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            out.write(b, off, len)
            count += len
        }
    }
}
