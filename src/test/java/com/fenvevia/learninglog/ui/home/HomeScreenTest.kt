/*
 * Drives the home screen of MainActivity on Robolectric through AppRule. It covers the card list
 * with its search, category and type filters, day and month groups and pinned section. Other tests
 * cover the theme switch, the category manager, statistics, SOP JSON export and import, and full
 * ZIP backup and restore. Rows are seeded with app.insert before the splash is passed. Results are
 * checked in the repository, in AppPreferences or in intents captured by the activity shadow. File
 * pickers are answered by taking the started-for-result intent from the shadow and feeding back a
 * result carrying a file or content uri.
 */
package com.fenvevia.learninglog.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.ui.AppRule
import com.fenvevia.learninglog.ui.theme.AppThemeMode
import com.fenvevia.learninglog.ui.theme.DarkAppColors
import com.fenvevia.learninglog.ui.theme.LightAppColors
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the lazy list composes every entry the tests look for.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeScreenTest {
    private val app = AppRule()

    @get:Rule
    val rule = app.rule

    /**
     * Read once per test instance, so default dates and group titles in one test refer to the same
     * moment.
     */
    private val now = System.currentTimeMillis()
    private val day = 86_400_000L

    /**
     * Defaults to an SOP dated now, which the home list shows before any filter is changed.
     */
    private fun entry(title: String, type: String = "sop", category: String = "accounting", date: Long = now, pinned: Boolean = false) =
        LearningEntry(title = title, content = "内容", category = category, learnDate = date, entryType = type, pinned = pinned)

    /**
     * Opens the overflow menu, answers the document picker with the zip's file uri, then confirms
     * the overwrite prompt; the splash must already be past.
     */
    private fun importZip(zip: File) {
        app.compose.onNodeWithContentDescription("更多").performClick()
        app.text("从 ZIP 导入全部数据").performClick()
        app.compose.waitForIdle()
        val open = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        app.text("覆盖导入").performClick()
    }

    /**
     * Clicks the single child described 删除 inside the clickable card holding the title;
     * filterToOne fails unless exactly one exists.
     */
    private fun deleteCard(title: String) =
        app.compose.onNode(hasText(title) and hasClickAction())
            .onChildren().filterToOne(hasContentDescription("删除")).performClick()

    @Test
    fun startShowsTheHomeScreenAfterTheSplashWithEntries() {
        // Two steps with index 0 checked show on the card as 1/2.
        app.insert(entry("入库SOP").copy(steps = "a\nb", checkedSteps = "0"))
        app.pastSplash()
        app.text("入库SOP").assertExists()
        app.text("1/2").assertExists()
        app.text("搜索SOP…").assertExists()
    }

    @Test
    fun themeChoiceIsSavedAndRecoloursTheBars() {
        app.pastSplash()
        app.compose.onNodeWithContentDescription("切换主题").performClick()
        app.text("深色").performClick()
        app.compose.waitForIdle()
        // A fresh preferences instance proves the choice was stored, not only held in memory.
        assertEquals(AppThemeMode.Dark, AppPreferences(app.activity).themeMode.value)
        // If both palettes shared a background, the bar-colour check would pass whatever the
        // theme.
        assertNotEquals(LightAppColors.background, DarkAppColors.background)
        assertEquals(DarkAppColors.background.toArgb(), app.activity.window.navigationBarColor)
    }

    @Test
    fun searchCategoryAndTypeFiltersNarrowTheList() {
        app.insert(entry("账务SOP"))
        app.insert(entry("物料SOP", category = "material"))
        app.insert(entry("物料笔记", type = "note", category = "material"))
        app.pastSplash()
        app.waitForText("账务SOP")
        assertFalse(app.shown("物料笔记"))

        // The second 全部 chip lifts the type filter so the note appears; 物料配送 is the chip for the
        // material category.
        app.compose.onAllNodesWithText("全部")[1].performClick()
        app.waitForText("物料笔记")
        app.compose.onAllNodesWithText("物料配送")[0].performClick()
        app.waitForGone("账务SOP")
        assertTrue(app.shown("物料SOP"))

        // The hint now reads 搜索记录… with all types listed, and the list narrows only after the main
        // clock moves 500 ms.
        app.compose.onNodeWithText("搜索记录…").performTextInput("笔记")
        app.compose.mainClock.advanceTimeBy(500)
        app.waitForGone("物料SOP")
        assertTrue(app.shown("物料笔记"))
        app.compose.onNodeWithContentDescription("清除").performClick()
        app.waitForText("物料SOP")

        // The 记录 chip keeps only notes.
        app.compose.onAllNodesWithText("记录")[0].performClick()
        app.waitForGone("物料SOP")
        assertTrue(app.shown("物料笔记"))
    }

    @Test
    fun searchTextIsShownAgainAfterOpeningACardAndComingBack() {
        app.insert(entry("盘点SOP"))
        app.insert(entry("入库SOP"))
        app.pastSplash()
        app.compose.onNodeWithText("搜索SOP…").performTextInput("盘点")
        app.compose.mainClock.advanceTimeBy(500)
        app.waitForGone("入库SOP")
        app.text("盘点SOP").performClick()
        app.waitForText("开始执行")
        app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        // The query typed before opening the card is back in the field after returning.
        app.text("盘点").assertExists()
        app.compose.onNodeWithContentDescription("清除").performClick()
        app.waitForText("入库SOP")
    }

    @Test
    fun dayAndMonthGroupsCollapseAndPinnedEntriesStandApart() {
        app.insert(entry("今天的"))
        // Two days back, this row's day group starts collapsed while today's is open.
        app.insert(entry("前天的", date = now - 2 * day))
        // Pinned rows sit in their own section, counted in its header, and stay visible whatever
        // group their date falls in.
        app.insert(entry("置顶的", date = now - 40 * day, pinned = true))
        app.pastSplash()
        app.text("置顶 (1)").assertExists()
        app.waitForText("今天的")
        assertTrue(app.shown("置顶的"))
        assertFalse(app.shown("前天的"))

        // entryGroupTitle gives the header text for a date in the chosen grouping, so headers are
        // found without formatting dates here.
        val today = entryGroupTitle(now, EntryGroupMode.Day)
        val earlier = entryGroupTitle(now - 2 * day, EntryGroupMode.Day)
        // A header click toggles its group: the older one opens, today's closes.
        app.text(earlier).performClick()
        app.waitForText("前天的")
        app.text(today).performClick()
        app.waitForGone("今天的")

        app.text("按月").performClick()
        val month = entryGroupTitle(now, EntryGroupMode.Month)
        app.waitForText(month)
        app.waitForText("今天的")
        // Collapsing the month hides today's row but not the pinned one.
        app.text(month).performClick()
        app.waitForGone("今天的")
        assertTrue(app.shown("置顶的"))
    }

    @Test
    fun cardOpensTheDetailAndDeletes() {
        val keep = app.insert(entry("保留的"))
        app.insert(entry("删除的"))
        app.pastSplash()
        app.text("保留的").performClick()
        app.waitForText("开始执行")
        app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.waitForGone("开始执行")
        // Counted after the detail round trip, so the delete is measured against the rows present
        // just before it.
        val before = app.entries().size
        // A card's delete removes the row with no confirmation clicked, leaving only the row
        // opened earlier.
        deleteCard("删除的")
        app.compose.waitUntil(5_000) { app.entries().size == before - 1 }
        assertEquals(listOf(keep), app.entries().map { it.id })
    }

    @Test
    // The default screen: with a bigger one, Robolectric hangs on a text field in a dialog (its issue 8460).
    @Config(qualifiers = "w320dp-h470dp")
    fun categoryManagerAddsRenamesMovesAndDeletes() {
        app.pastSplash()
        app.text("管理").performClick()
        val field = app.compose.onNodeWithText("新增分类")
        // The same field takes each new name, and each add appends it to the end of the list.
        field.performTextReplacement("仓储")
        app.compose.onNodeWithContentDescription("新增").performClick()
        field.performTextReplacement("质检")
        app.compose.onNodeWithContentDescription("新增").performClick()
        val prefs = app.app.appPreferences
        app.compose.waitUntil(5_000) { prefs.customCategories.value == listOf("仓储", "质检") }

        // Buttons are indexed in list order, so moving the second row up swaps the two.
        app.compose.onAllNodes(hasContentDescription("上移"))[1].performClick()
        app.compose.waitUntil(5_000) { prefs.customCategories.value == listOf("质检", "仓储") }
        // The second row is now 仓储; saving the edit renames it in place.
        app.compose.onAllNodes(hasContentDescription("编辑"))[1].performClick()
        app.compose.onNode(hasSetTextAction() and hasText("仓储")).performTextReplacement("AGV")
        app.compose.onNodeWithContentDescription("保存").performClick()
        app.compose.waitUntil(5_000) { prefs.customCategories.value == listOf("质检", "AGV") }
        // Deleting the first row leaves only AGV, which shows as a chip once the manager closes.
        app.compose.onAllNodes(hasContentDescription("删除"))[0].performClick()
        app.compose.waitUntil(5_000) { prefs.customCategories.value == listOf("AGV") }
        app.text("完成").performClick()
        app.text("AGV").assertExists()
    }

    @Test
    fun sopJsonExportSharesAFileProviderUriAndImportReportsItsCount() {
        app.insert(entry("导出SOP").copy(steps = "一\n二"))
        app.pastSplash()
        app.compose.onNodeWithContentDescription("更多").performClick()
        app.text("导出 SOP JSON").performClick()
        app.text("选择导出的SOP")
        // The title is both on the home card and in the selection dialog; the last match is the
        // dialog's item.
        app.compose.onAllNodesWithText("导出SOP").onLast().performClick()
        app.text("导出").performClick()
        // Sharing starts a chooser whose wrapped share intent carries the stream uri.
        app.compose.waitUntil(5_000) { shadowOf(app.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(app.activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // Served under the app's FileProvider authority; reading it through the content resolver
        // returns the exported JSON.
        assertEquals("com.fenvevia.learninglog.fileprovider", uri.authority)
        val json = app.activity.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
        assertTrue(json.contains("导出SOP"))

        // A document provider's file, which is read off the main thread.
        val document = Uri.parse("content://documents/in.json")
        val readers = mutableListOf<Thread>()
        // Records each thread that reads, so the test can show the import reads away from the main
        // looper's thread.
        shadowOf(app.activity.contentResolver).registerInputStream(document, object : ByteArrayInputStream(json.toByteArray()) {
            override fun read(b: ByteArray, off: Int, len: Int) = super.read(b, off, len).also { readers += Thread.currentThread() }
        })
        app.compose.onNodeWithContentDescription("更多").performClick()
        app.text("导入 SOP JSON").performClick()
        app.compose.waitForIdle()
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        // The JSON exported above holds one SOP, so the import reports 1.
        app.text("已导入 1 条SOP").assertExists()
        assertTrue(readers.isNotEmpty() && Looper.getMainLooper().thread !in readers)
        app.text("确定").performClick()
        app.waitForGone("导入结果")
    }

    @Test
    fun zipExportAndImportGoThroughTheDocumentLaunchers() {
        app.insert(entry("备份的"))
        app.pastSplash()
        val zip = File(app.activity.cacheDir, "all.zip")
        app.compose.onNodeWithContentDescription("更多").performClick()
        app.text("导出全部数据（ZIP）").performClick()
        app.compose.waitForIdle()
        val create = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        // A file uri in cacheDir receives the export, which must leave the zip non-empty.
        shadowOf(app.activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        app.text("导出完成").assertExists()
        app.text("知道了").performClick()
        assertTrue(zip.length() > 0)

        // Added after the backup, so an overwriting restore can be told apart from a merging one.
        app.insert(entry("之后加的"))
        importZip(zip)
        // The restore ends by starting the launcher activity again.
        app.compose.waitUntil(10_000) {
            // Drains started activities until the shadow returns null, looking for the launcher
            // activity started again.
            generateSequence { shadowOf(app.activity).nextStartedActivity }
                .any { it.component?.className == "com.fenvevia.learninglog.MainActivity" }
        }
        // Only the row present at backup time is left.
        assertEquals(listOf("备份的"), app.entries().map { it.title })
    }

    @Test
    fun aRefusedZipLeavesTheListDeletingAndShowingNewEntries() {
        app.insert(entry("删除的"))
        app.pastSplash()
        val zip = File(app.activity.cacheDir, "notes.zip")
        // A valid zip whose only entry is notes.txt, which the import must refuse.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("notes.txt")); it.write("笔记".toByteArray()) }
        importZip(zip)
        app.text("不是本应用的完整备份文件").assertExists()
        app.text("知道了").performClick()

        // After the refusal the list must still react to deletes and new saves.
        deleteCard("删除的")
        app.waitForGone("删除的")
        app.compose.onNodeWithContentDescription("添加SOP").performClick()
        app.compose.onNode(hasSetTextAction() and hasText("流程名称")).performTextInput("新加的")
        app.text("保存").performClick()
        app.waitForText("新加的")
    }

    @Test
    fun statsShowsTotalAndPerCategoryCounts() {
        app.insert(entry("一", category = "material"))
        app.insert(entry("二", category = "material"))
        // The custom category is counted under its name without the custom: prefix, while material
        // shows as 物料配送.
        app.insert(entry("三", category = "custom:仓储"))
        app.pastSplash()
        app.compose.onNodeWithContentDescription("统计").performClick()
        app.text("共 3 条记录").assertExists()
        app.text("物料配送").assertExists()
        app.text("2 条").assertExists()
        app.text("仓储").assertExists()
    }
}
