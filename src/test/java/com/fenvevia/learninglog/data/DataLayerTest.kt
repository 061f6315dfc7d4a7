/*
 * Exercises the data layer on Robolectric against the real database, the preferences store and the
 * SOP JSON exporter and importer, with no UI involved. Each test gets the repository from the
 * process-wide database singleton, writes rows through it and reads them back by taking the first
 * emission of its flows under runBlocking. Closing the singleton after every test makes the next
 * test open the database file anew. The migration test depends on this because it must create the
 * file before anything opens it. Preferences are checked for persistence by building a second
 * instance over the same context.
 */
package com.fenvevia.learninglog.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.fenvevia.learninglog.data.db.AppDatabase
import com.fenvevia.learninglog.data.db.dao.CategoryCount
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.resetDatabase
import com.fenvevia.learninglog.data.exporter.SopJsonExporter
import com.fenvevia.learninglog.data.importer.SopJsonImporter
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.data.repository.LearningRepository
import com.fenvevia.learninglog.ui.theme.AppThemeMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Looked up on every call, so the repository always uses whatever instance
     * AppDatabase.getInstance holds at that moment, including one reopened after a reset.
     */
    private fun repository() = LearningRepository(AppDatabase.getInstance(context).learningEntryDao())

    /**
     * learnDate is whole days after the epoch in milliseconds, so day = 5 gives 432_000_000 and
     * date order follows the day numbers; content is the title with a prefix, which the preview
     * assertion relies on.
     */
    private fun entry(title: String, category: String = "accounting", type: String = "note", day: Long = 1, pinned: Boolean = false, steps: String = "") =
        LearningEntry(title = title, content = "内容 $title", category = category, learnDate = day * 86_400_000L,
            entryType = type, pinned = pinned, steps = steps)

    /**
     * Without this, the open database and its rows would carry over into the next test.
     */
    @After
    fun closeDatabase() = resetDatabase()

    @Test
    fun entriesAreWrittenAndReadBackAsRowsAndListItems() = runBlocking {
        val repo = repository()
        val id = repo.insert(entry("盘点", category = "material", steps = "a\nb\nc"))
        assertEquals("盘点", repo.getEntryById(id)!!.title)

        // The copy keeps the generated id, so update rewrites the same row instead of adding one.
        repo.update(repo.getEntryById(id)!!.copy(title = "月末盘点", tags = "库存"))
        val stored = repo.getEntryById(id)!!
        assertEquals("月末盘点", stored.title)
        assertEquals("库存", stored.tags)
        // Data-class equality, so every column read back must match the stored row, not just the
        // title.
        assertEquals(listOf(stored), repo.allEntries.first())

        // A null category, a null type and an empty query apply no filter. Step text "a\nb\nc"
        // then counts as three steps.
        val item = repo.getEntryListItems(null, null, "").first().single()
        assertEquals(3, item.stepCount)
        assertEquals("内容 盘点", item.contentPreview)

        // Both delete paths are covered: by id, then by passing the entity.
        repo.deleteById(id)
        assertNull(repo.getEntryById(id))
        val other = repo.getEntryById(repo.insert(entry("其他")))!!
        repo.delete(other)
        assertTrue(repo.allEntries.first().isEmpty())
    }

    @Test
    fun listFiltersSearchPinnedOrderAndCategoryCounts() = runBlocking {
        val repo = repository()
        repo.insert(entry("旧的置顶", category = "material", type = "sop", day = 1, pinned = true))
        repo.insert(entry("新记录", category = "accounting", type = "note", day = 5))
        repo.insert(entry("物料任务", category = "material", type = "task", day = 3))
        repo.insert(entry("自定义", category = "custom:仓储", type = "note", day = 4))

        fun titles(category: String?, type: String?, query: String) =
            runBlocking { repo.getEntryListItems(category, type, query).first().map { it.title } }

        // Pinned rows come first whatever their date, then the rest by learnDate descending: the
        // pinned day-1 row, then days 5, 4 and 3.
        assertEquals(listOf("旧的置顶", "新记录", "自定义", "物料任务"), titles(null, null, ""))
        assertEquals(listOf("旧的置顶", "物料任务"), titles("material", null, ""))
        assertEquals(listOf("新记录", "自定义"), titles(null, "note", ""))
        // Every content contains a space after its prefix, so this result holds whether a blank
        // query is ignored or matched.
        assertEquals(listOf("物料任务"), titles("material", "task", " "))
        assertEquals(listOf("物料任务"), titles("material", null, "任务"))
        assertEquals(listOf("自定义"), titles(null, "note", "自定义"))
        assertEquals(listOf("新记录"), repo.getEntries("accounting", null, "").first().map { it.title })

        // Sorted first, so the check does not depend on the order the stats flow emits; custom
        // categories count under their full custom: key.
        val counts = repo.categoryStats.first().sortedBy { it.category }
        assertEquals(listOf(CategoryCount("accounting", 1), CategoryCount("custom:仓储", 1), CategoryCount("material", 2)), counts)
    }

    @Test
    fun databaseAtVersionOneMigratesToSevenKeepingRows() = runBlocking {
        // Created at the path the singleton opens, so the app's first open finds this version-1
        // schema instead of making a new file.
        val file = context.getDatabasePath("byd_learning_log.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE learning_entries (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL, content TEXT NOT NULL, category TEXT NOT NULL, masteryLevel INTEGER NOT NULL, tags TEXT NOT NULL, audioPath TEXT, imagePaths TEXT, learnDate INTEGER NOT NULL, createdAt INTEGER NOT NULL)")
            db.execSQL("INSERT INTO learning_entries (title, content, category, masteryLevel, tags, learnDate, createdAt) VALUES ('老记录', '旧内容', 'material', 4, 't', 10, 20)")
            // Setting SQLite's user version to 1 makes the next open run the migrations up to
            // version seven.
            db.version = 1
        }
        // single() also proves the migration neither dropped nor duplicated the row.
        val migrated = repository().allEntries.first().single()
        assertEquals("老记录", migrated.title)
        assertEquals(4, migrated.masteryLevel)
        // Columns added by later migrations must take these defaults on old rows.
        assertEquals("note", migrated.entryType)
        assertEquals("active", migrated.status)
        assertEquals(0, migrated.lastOperatedStep)
    }

    @Test
    fun sopRunCallsStoreWhatTheDetailScreenReads() = runBlocking {
        val repo = repository()
        val sop = repo.getEntryById(repo.insert(entry("收货SOP", type = "sop", steps = "核对\n签收")))!!
        // Starting a run inserts a new row and returns its id. The run copies the SOP's steps and
        // links back through sourceEntryId.
        val runId = repo.startSopRun(sop)
        val run = repo.getEntryById(runId)!!
        assertEquals("收货SOP - 执行", run.title)
        assertEquals("sop_run", run.entryType)
        assertEquals("active", run.status)
        assertEquals(sop.id, run.sourceEntryId)
        assertEquals(sop.steps, run.steps)

        // Arguments are the checked step indices as a comma list, the status and the last operated
        // step.
        repo.updateSopProgress(runId, "0,1", "done", 2)
        repo.getEntryById(runId)!!.let {
            assertEquals("0,1", it.checkedSteps)
            assertEquals("done", it.status)
            assertEquals(2, it.lastOperatedStep)
        }
        // Replacing steps and checks leaves lastOperatedStep at the 2 set before.
        repo.updateStepChanges(runId, "核对\n拍照\n签收", "0,2")
        repo.getEntryById(runId)!!.let {
            assertEquals("核对\n拍照\n签收", it.steps)
            assertEquals("0,2", it.checkedSteps)
            assertEquals(2, it.lastOperatedStep)
        }
        // Progress lives on the run only; the source SOP stays unchecked.
        assertEquals("", repo.getEntryById(sop.id)!!.checkedSteps)
    }

    @Test
    fun sopJsonRoundTripAndMalformedFiles() {
        // Steps " 核对 \n\n签收" must come back trimmed and without the blank line. Id 9 and the
        // checked step are run state that must not survive export and import.
        val sop = entry("收货SOP", category = "custom:仓储", type = "sop", steps = " 核对 \n\n签收").copy(
            id = 9, checkedSteps = "0", priority = 2, branchRules = """[{"step":1,"action":"补拍"}]""")
        val imported = SopJsonImporter.parse(SopJsonExporter.build(listOf(sop))).single()
        assertEquals("收货SOP", imported.title)
        assertEquals("custom:仓储", imported.category)
        assertEquals("核对\n签收", imported.steps)
        assertEquals("", imported.checkedSteps)
        assertEquals(2, imported.priority)
        // Id zero lets an insert assign a fresh key instead of overwriting row 9.
        assertEquals(0L, imported.id)
        assertTrue(imported.branchRules.contains("补拍"))

        // fail() throws AssertionError, which is not an Exception, so a parse that unexpectedly
        // succeeds fails the test instead of being caught.
        fun failure(json: String) = try { SopJsonImporter.parse(json); fail(); "" } catch (e: Exception) { e.message }
        assertEquals("不支持的SOP文件格式", failure("""{"schema":"other","records":[]}"""))
        assertEquals("第1条SOP缺少步骤", failure("""{"schema":"byd-learninglog-sop-v1","records":[{"title":"x"}]}"""))
        assertEquals("SOP文件中没有可导入记录", failure("""{"schema":"byd-learninglog-sop-v2","records":[1]}"""))
    }

    @Test
    fun themeModeAndCustomCategoriesSurviveANewInstance() {
        val prefs = AppPreferences(context)
        assertEquals(AppThemeMode.Light, prefs.themeMode.value)
        prefs.setThemeMode(AppThemeMode.Dark)
        // Trimmed, blank and case-insensitive duplicate names are handled here: "agv" and the
        // blank one are not kept, and the later delete by the single-spaced 仓储 管理 must find the
        // first name.
        prefs.addCustomCategory(" 仓储  管理 ")
        prefs.addCustomCategory("AGV")
        prefs.addCustomCategory("agv")
        prefs.addCustomCategory("   ")
        prefs.addCustomCategory("质检")
        // Renaming keeps the position and moving by -5 stops at the front, giving 质检, 仓储 管理, 小车;
        // the delete then leaves 质检, 小车.
        prefs.renameCustomCategory("AGV", "小车")
        prefs.moveCustomCategory("质检", -5)
        prefs.deleteCustomCategory("仓储 管理")

        val reloaded = AppPreferences(context)
        assertEquals(AppThemeMode.Dark, reloaded.themeMode.value)
        assertEquals(listOf("质检", "小车"), reloaded.customCategories.value)
        // The key helper trims and adds the custom: prefix; the name helper strips it and gives
        // null for a built-in category.
        assertEquals("custom:质检", AppPreferences.customCategoryKey(" 质检 "))
        assertEquals("质检", AppPreferences.customCategoryName("custom:质检"))
        assertNull(AppPreferences.customCategoryName("material"))
    }
}
