/*
 * Robolectric tests of BackupManager against the real application object. One test exports
 * entries, media files and preferences to a zip, wipes and alters them, imports the zip and checks
 * that all of it came back. The other test feeds in a zip holding only a media file and checks
 * that the import is refused and that nothing changes.
 */
package com.fenvevia.learninglog.data

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.data.backup.BackupManager
import com.fenvevia.learninglog.data.db.AppDatabase
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.resetDatabase
import com.fenvevia.learninglog.ui.theme.AppThemeMode
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app: BYDLearningApp = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabase() = resetDatabase()

    /**
     * Writes the text into filesDir/folder/name, creating the folder first, and returns the file,
     * so its content can be compared after restore.
     */
    private fun media(folder: String, name: String, text: String) =
        File(app.filesDir, folder).apply { mkdirs() }.resolve(name).apply { writeText(text) }

    @Test
    fun exportedZipRestoresEntriesFilesAndSettingsIntoAClearedInstall() = runBlocking {
        val photo = media("photos", "p1.jpg", "photo-bytes")
        val audio = media("recordings", "a1.m4a", "audio-bytes")
        app.repository.insert(LearningEntry(title = "带附件", content = "c", category = "custom:仓储", learnDate = 3,
            audioPath = audio.absolutePath, imagePaths = photo.absolutePath, steps = "a\nb", checkedSteps = "0", lastOperatedStep = 1))
        app.repository.insert(LearningEntry(title = "纯文字", content = "d", category = "material", learnDate = 2))
        app.appPreferences.setThemeMode(AppThemeMode.Dark)
        app.appPreferences.addCustomCategory("仓储")

        val zip = File(app.cacheDir, "backup.zip")
        val progress = mutableListOf<String>()
        // Two entries and two media files (the photo and the recording) are expected, and the
        // reported byte count must match the zip on disk.
        val exported = BackupManager.exportToZip(app, Uri.fromFile(zip)) { progress += it.message }
        assertEquals(2, exported.recordCount)
        assertEquals(2, exported.fileCount)
        assertEquals(zip.length(), exported.bytes)
        assertTrue(progress.isNotEmpty())

        // The tables and both media folders are wiped as in a cleared install; the table clear
        // runs on the IO dispatcher.
        withContext(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
        File(app.filesDir, "photos").deleteRecursively()
        File(app.filesDir, "recordings").deleteRecursively()
        // Settings are made to differ from the backup, and an extra custom category is added, so
        // the checks below show that import replaces them rather than merging.
        app.appPreferences.setThemeMode(AppThemeMode.Light)
        app.appPreferences.deleteCustomCategory("仓储")
        app.appPreferences.addCustomCategory("临时")

        val imported = BackupManager.importFromZip(app, Uri.fromFile(zip)) {}
        assertEquals(2, imported.recordCount)
        assertEquals(2, imported.fileCount)
        app.reloadAfterRestore()
        val restored = app.repository.allEntries.first().first { it.title == "带附件" }
        // Restored paths must point at files holding the original bytes; imagePaths holds a single
        // path here, so it is read as a file directly.
        assertEquals("audio-bytes", File(restored.audioPath!!).readText())
        assertEquals("photo-bytes", File(restored.imagePaths!!).readText())
        assertEquals("0", restored.checkedSteps)
        assertEquals(1, restored.lastOperatedStep)
        assertEquals(2, app.repository.allEntries.first().size)
        assertEquals(AppThemeMode.Dark, app.appPreferences.themeMode.value)
        assertEquals(listOf("仓储"), app.appPreferences.customCategories.value)
    }

    @Test
    fun zipThatIsNotABackupIsRefusedAndChangesNothing() = runBlocking {
        val photo = media("photos", "keep.jpg", "keep")
        app.repository.insert(LearningEntry(title = "保留", content = "", category = "other", learnDate = 1, imagePaths = photo.absolutePath))
        val zip = File(app.cacheDir, "other.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("media/photos/x.jpg"))
            it.write(1)
            it.closeEntry()
        }
        try {
            // The zip holds one media entry and nothing else, so the import must throw before
            // changing anything.
            BackupManager.importFromZip(app, Uri.fromFile(zip)) {}
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("不是本应用的完整备份文件", e.message)
        }
        assertEquals(listOf("保留"), app.repository.allEntries.first().map { it.title })
        // Only keep.jpg remains in photos, so x.jpg from the refused zip was not written.
        assertEquals(listOf("keep.jpg"), File(app.filesDir, "photos").list()!!.toList())
    }
}
