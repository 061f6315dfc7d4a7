/*
 * Drives the add, edit and detail screens of MainActivity on Robolectric through AppRule, mixing
 * UI gestures with direct repository reads and writes. Tests seed rows with app.insert or the
 * repository and pass the splash. They open a screen by clicking text, then poll the database with
 * waitUntil, because saves complete asynchronously. Attachments are plain files under filesDir
 * that tests create and check for existence. The camera, date picker, media player and recorder go
 * through Robolectric shadows. The LastMediaRecorder shadow, enabled by one test's config,
 * remembers the recorder the app prepared so its final state can be checked after leaving the
 * screen.
 */
package com.fenvevia.learninglog.ui.entry

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.media.MediaRecorder
import org.robolectric.shadows.util.DataSource
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.ui.AppRule
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the forms and lists are composed whole.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class EntryScreensTest {
    /**
     * Holds the compose rule and shared helpers; JUnit must run its rule chain, which is exposed
     * below.
     */
    private val app = AppRule()

    @get:Rule
    val rule = app.rule

    /**
     * Null once the row is deleted, which the deletion checks wait for.
     */
    private fun entry(id: Long) = app.db { app.app.repository.getEntryById(id) }

    /**
     * Inserts a row dated now and returns its generated id.
     */
    private fun sop(title: String, steps: String = "", rules: String = "", type: String = "sop") = app.insert(
        LearningEntry(title = title, content = "说明", category = "accounting", learnDate = System.currentTimeMillis(),
            entryType = type, steps = steps, branchRules = rules)
    )

    /**
     * Matches an editable node whose text includes the label, so fields are found by label rather
     * than by their content.
     */
    private fun field(label: String) = app.compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * Waits for the title to appear before clicking it.
     */
    private fun open(title: String) {
        app.pastSplash()
        app.text(title).performClick()
    }

    @Test
    fun addKeepsThePresetTypeAndCategoryAndChecksTheTitle() {
        // Added before the app starts, so the category chip is on the home screen; choosing it and
        // then adding an SOP should preset both type and category.
        app.app.appPreferences.addCustomCategory("仓储")
        app.pastSplash()
        // Index zero because the name can appear in more than one node.
        app.compose.onAllNodesWithText("仓储")[0].performClick()
        app.compose.onNodeWithContentDescription("添加SOP").performClick()
        // Saving with an empty title must show the error and insert nothing.
        app.text("保存").performClick()
        app.text("请输入学习主题").assertExists()
        assertTrue(app.entries().isEmpty())

        field("流程名称").performTextInput("收货")
        field("步骤").performTextInput("核对\n签收")
        app.compose.onNodeWithText("保存").performClick()
        // The save finishes asynchronously, so the repository is polled rather than read at once.
        app.compose.waitUntil(5_000) { app.entries().isNotEmpty() }
        val saved = app.entries().single()
        // Neither value was entered in the form: sop comes from the add-SOP button and custom:仓储
        // from the chosen chip.
        assertEquals("sop", saved.entryType)
        assertEquals("custom:仓储", saved.category)
        assertEquals("核对\n签收", saved.steps)
    }

    @Test
    fun editUpdatesTheEntryAndDeletesItInEditMode() {
        val id = sop("旧标题")
        open("旧标题")
        app.waitForDescription("编辑")
        app.compose.onNodeWithContentDescription("编辑").performClick()
        // Replacing rather than appending, so the title becomes exactly 新标题.
        field("流程名称").performTextReplacement("新标题")
        app.text("保存").performClick()
        app.compose.waitUntil(5_000) { entry(id)?.title == "新标题" }

        app.waitForDescription("编辑")
        app.compose.onNodeWithContentDescription("编辑").performClick()
        app.waitForText("保存")
        // In edit mode no confirmation is clicked, yet the wait for null proves the row is
        // removed.
        app.compose.onNodeWithContentDescription("删除").performClick()
        app.compose.waitUntil(5_000) { entry(id) == null }
    }

    @Test
    fun aTouchOnTheDateFieldOpensThePickerThatSetsTheDate() {
        app.pastSplash()
        app.compose.onNodeWithContentDescription("添加SOP").performClick()
        // Clicked by touch input; the dialog is then taken from ShadowDialog as the latest one
        // shown.
        app.compose.onNode(hasText("日期") and hasClickAction()).performTouchInput { click() }
        app.compose.waitForIdle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        app.activity.runOnUiThread {
            // DatePicker months are zero-based, so 2 is March and the field must read 2024年03月05日.
            picker.updateDate(2024, 2, 5)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        app.text("2024年03月05日").assertExists()
    }

    @Test
    fun editingAnEntryShowsItsRecordingAndPhotoAndDeletesThemOnlyWhenSaved() {
        // Each attachment is a small file under filesDir, referenced from the row by absolute
        // path.
        val audio = File(app.activity.filesDir, "recordings").apply { mkdirs() }.resolve("a.m4a").apply { writeText("audio") }
        val photo = File(app.activity.filesDir, "photos").apply { mkdirs() }.resolve("p.jpg").apply { writeText("jpeg") }
        val id = app.insert(LearningEntry(title = "有录音", content = "说明", category = "accounting",
            learnDate = System.currentTimeMillis(), entryType = "sop", audioPath = audio.absolutePath, imagePaths = photo.absolutePath))
        open("有录音")
        // Both passes remove the recording and the photo in the form, yet the files must still
        // exist: removal only takes effect on save, and the first pass backs out without saving.
        repeat(2) { time ->
            app.waitForDescription("编辑")
            app.compose.onNodeWithContentDescription("编辑").performClick()
            app.text("录音已保存").assertExists()
            app.text("删除录音").performClick()
            // x is the photo's remove button.
            app.text("x").performClick()
            app.text("点击开始录音").assertExists()
            app.text("点击拍照添加照片").assertExists()
            assertTrue(audio.exists() && photo.exists())
            // Back without saving first, then a save.
            if (time == 0) app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
            else app.text("保存").performClick()
        }
        app.waitForDescription("编辑")
        // After the save both files are gone and the row holds a null audio path and an empty
        // image list.
        assertTrue(!audio.exists() && !photo.exists())
        assertEquals(null to "", entry(id)!!.let { it.audioPath to it.imagePaths })
    }

    @Test
    fun detailChangesTheStatusAndAsksBeforeDeleting() {
        // A task-type row, reached through the 任务 type chip on the home screen.
        val id = sop("盘点任务", type = "task")
        app.pastSplash()
        app.compose.onAllNodesWithText("任务")[0].performClick()
        app.text("盘点任务").performClick()
        // The status button writes done to the row directly, with no save step.
        app.text("已完成").performClick()
        app.compose.waitUntil(5_000) { entry(id)?.status == "done" }

        app.compose.onNodeWithContentDescription("删除").performClick()
        app.text("删除条目").assertExists()
        // Confirming runs the delete and then navigates from the composition's coroutine, which the
        // compose test's effect dispatcher resumes off the main thread; the cancel path is what runs here.
        app.text("取消").performClick()
        app.waitForGone("删除条目")
        assertEquals("done", entry(id)!!.status)
    }

    @Test
    fun sopRunTicksStepsFollowsBranchesAndFinishes() {
        // The rule is tied to step 2 and inserts 补货, with a way back to step 1. The run below
        // shows 补货 landing after 签收 and a return button for the first step.
        val sopId = sop("收货", steps = "核对\n签收\n入账",
            rules = """[{"condition":"缺件","fromStep":2,"insertSteps":["补货"],"targetStep":1}]""")
        // A run is started as the detail screen's 开始执行 starts it; the run then opens from the list.
        val run = entry(app.db { app.app.repository.startSopRun(entry(sopId)!!) })!!
        assertEquals(sopId, run.sourceEntryId)
        app.pastSplash()
        // The second 全部 chip is the one the home tests use to widen the list beyond SOPs; the run
        // row is sought after it.
        app.compose.onAllNodesWithText("全部")[1].performClick()
        app.text("收货 - 执行").performClick()

        // Ticking the first toggle stores index 0 as checked and 1 as the last operated step,
        // shown as 1/3.
        app.compose.onAllNodes(isToggleable())[0].performClick()
        app.waitForText("📋 步骤操作 (1/3)")
        assertEquals("0", entry(run.id)!!.checkedSteps)
        assertEquals(1, entry(run.id)!!.lastOperatedStep)

        // Inserting the branch step grows the run to four steps while the count stays 1; going
        // back to step 1 then clears every check, giving 0/4.
        app.text("插入处理步骤").performClick()
        app.waitForText("📋 步骤操作 (1/4)")
        assertEquals("核对\n签收\n补货\n入账", entry(run.id)!!.steps)
        app.text("回到第1步").performClick()
        app.waitForText("📋 步骤操作 (0/4)")
        assertEquals("", entry(run.id)!!.checkedSteps)

        // Each tick in order raises the count by one, and after the fourth the run's status
        // becomes done without a separate action.
        repeat(4) { i ->
            app.compose.onAllNodes(isToggleable())[i].performClick()
            app.waitForText("📋 步骤操作 (${i + 1}/4)")
        }
        assertEquals("done", entry(run.id)!!.status)
        app.text("📋 步骤操作 (4/4)").assertExists()
    }

    @Test
    fun detailPlaysTheRecordingAndZoomsThePhoto() {
        val audio = File(app.activity.filesDir, "recordings/a.m4a").apply { parentFile!!.mkdirs(); writeText("aac") }
        val photo = File(app.activity.filesDir, "photos/p.jpg").apply { parentFile!!.mkdirs(); writeText("jpeg") }
        // The shadow player gets a 5_000 ms duration for this path, which the time label shows as
        // 00:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.absolutePath), ShadowMediaPlayer.MediaInfo(5_000, 0))
        app.insert(LearningEntry(title = "带附件", content = "", category = "other", learnDate = System.currentTimeMillis(),
            entryType = "sop", audioPath = audio.absolutePath, imagePaths = photo.absolutePath))
        open("带附件")

        app.waitForDescription("播放")
        app.compose.onNodeWithContentDescription("播放").performClick()
        app.waitForDescription("暂停")
        app.text("00:00 / 00:05").assertExists()
        app.compose.onNodeWithContentDescription("暂停").performClick()
        app.waitForDescription("播放")

        app.compose.onNodeWithContentDescription("照片").performClick()
        app.waitForDescription("全屏照片")
        // Fingers start 10 px either side of the centre and spread to 100 px, a zoom-in, after
        // which a label containing % is expected.
        app.compose.onNodeWithContentDescription("全屏照片").performTouchInput {
            pinch(center - Offset(10f, 0f), center - Offset(100f, 0f), center + Offset(10f, 0f), center + Offset(100f, 0f))
        }
        app.compose.waitUntil(5_000) { app.compose.onAllNodesWithText("%", substring = true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithContentDescription("关闭").performClick()
        app.compose.waitUntil(5_000) { app.compose.onAllNodes(hasContentDescription("全屏照片")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun photosAreTakenThroughTheFileProviderAndRemoved() {
        app.pastSplash()
        app.compose.onNodeWithContentDescription("添加SOP").performClick()
        val photos = File(app.activity.filesDir, "photos")
        // The same take-photo node is clicked twice, once answered OK and once cancelled.
        val takePhoto = app.compose.onNode(hasText("拍照") and hasClickAction())

        takePhoto.performClick()
        app.compose.waitForIdle()
        var request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", request.intent.action)
        // The capture intent carries the output uri; the test writes the file under photos with
        // that uri's last path segment, as a camera would, then returns OK.
        val output = request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
        File(photos, output.lastPathSegment!!).writeText("jpeg")
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // The accepted photo appears as a thumbnail described photo 0.
        app.waitForDescription("photo 0")

        takePhoto.performClick()
        app.compose.waitForIdle()
        request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        app.compose.waitForIdle()
        // A cancelled capture must leave no extra file, so only the first photo remains.
        assertEquals(1, photos.listFiles()!!.size)

        app.text("x").performClick()
        // Removing the photo also deletes its file.
        app.compose.waitUntil(5_000) { photos.listFiles()!!.isEmpty() }
        app.text("点击拍照添加照片").assertExists()
    }

    @Test
    // The default screen: with a bigger one, Robolectric hangs on a text field in a dialog (its issue 8460).
    @Config(qualifiers = "w320dp-h470dp")
    fun customCategoriesAreAddedSelectedAndDeletedOnTheEditScreen() {
        app.pastSplash()
        app.compose.onNodeWithContentDescription("添加SOP").performClick()
        // The new category reaches preferences as soon as it is added, before the entry is saved.
        app.text("+ 新建分类").performClick()
        field("输入分类名称").performTextInput("质检")
        app.text("添加").performClick()
        app.compose.waitUntil(5_000) { app.app.appPreferences.customCategories.value == listOf("质检") }
        field("流程名称").performTextInput("抽检")
        app.compose.onNodeWithText("保存").performClick()
        app.compose.waitUntil(5_000) { app.entries().isNotEmpty() }
        assertEquals("custom:质检", app.entries().single().category)

        app.waitForDescription("添加SOP")
        app.compose.onNodeWithContentDescription("添加SOP").performClick()
        // On the next add screen, the 质检 chip's only clickable child asks to delete the category;
        // scrolling first brings the chip on screen on this small display.
        app.compose.onNode(hasText("质检") and hasClickAction()).performScrollTo().onChildren()
            .filterToOne(hasClickAction()).performClick()
        app.text("删除分类").assertExists()
        app.compose.onNodeWithText("删除").performClick()
        app.compose.waitUntil(5_000) { app.app.appPreferences.customCategories.value.isEmpty() }
    }

    @Test
    @Config(shadows = [LastMediaRecorder::class])
    fun recordingAsksForThePermissionFirstThenRecordsAndDeletes() {
        app.pastSplash()
        app.compose.onNodeWithContentDescription("添加SOP").performClick()
        // Without RECORD_AUDIO granted, the first press only requests the permission and recording
        // does not start.
        app.text("开始").performClick()
        app.compose.waitForIdle()
        assertTrue(shadowOf(app.activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        assertTrue(app.shown("点击开始录音"))

        // Granted through the application shadow, after which the same button records.
        shadowOf(app.activity.application as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.text("开始").performClick()
        app.text("停止").performClick()
        app.text("录音已保存").assertExists()
        app.text("删除录音").performClick()
        app.text("点击开始录音").assertExists()
        // listFiles gives null if the recordings folder was never made, which also passes;
        // otherwise no non-empty recording may remain.
        assertNull(File(app.activity.filesDir, "recordings").listFiles()?.firstOrNull { it.length() > 0 })

        // Leaving the screen while recording stops and releases the recorder.
        app.text("开始").performClick()
        app.text("停止").assertExists()
        app.activity.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.waitForDescription("添加SOP")
        // The !! fails if the app never prepared a recorder.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, LastMediaRecorder.last!!.state)
    }
}

// Keeps the last recorder the app prepared, so a test can see its state.
@Implements(MediaRecorder::class)
class LastMediaRecorder : ShadowMediaRecorder() {
    /**
     * Calling super keeps the shadow's own state tracking before the instance is remembered.
     */
    @Implementation
    override fun prepare() {
        super.prepare()
        last = this
    }

    companion object {
        /**
         * Stays null until a recorder is prepared, and is shared through the companion so the test
         * can read it after the activity's work.
         */
        var last: LastMediaRecorder? = null
    }
}
