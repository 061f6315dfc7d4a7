/*
 * Builds the add/edit form for a single learning entry and sends every edit to an EntryViewModel,
 * whose uiState flow is the single source of the field values shown. The entry type chosen at the
 * top decides which extra sections appear: status, priority, steps, branch rules, symptom and
 * solution, template fields, follow-up and mastery. Recording, photos and the date picker keep
 * their own local Compose state and write their results back into the view model as plain strings
 * or millis. Custom categories are read from and written to the application's AppPreferences, and
 * a selected custom category is stored in the entry as AppPreferences.customCategoryKey(name). The
 * private helpers at the bottom pick labels and status options per type, start recording after a
 * permission check, remove photos and format the timer.
 */
package com.fenvevia.learninglog.ui.entry

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.ui.navigation.EntryStatus
import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import com.fenvevia.learninglog.ui.navigation.LearningCategory
import com.fenvevia.learninglog.ui.navigation.color
import com.fenvevia.learninglog.ui.theme.AppColors
import com.fenvevia.learninglog.ui.theme.ColorWhite
import com.fenvevia.learninglog.ui.theme.LocalAppColors
import com.fenvevia.learninglog.util.AudioRecorder
import com.fenvevia.learninglog.util.ImageUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Entry point of the form. The view model is built by EntryViewModelFactory from the application
 * repository plus entryId, initialEntryType and initialCategory, so the factory receives the id of
 * the entry being edited and any starting type or category.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun AddEditEntryScreen(
    entryId: Long?,
    initialEntryType: String?,
    initialCategory: String?,
    onBack: () -> Unit,
    viewModel: EntryViewModel = viewModel(
        factory = EntryViewModelFactory(
            (LocalContext.current.applicationContext as BYDLearningApp).repository,
            entryId,
            initialEntryType,
            initialCategory,
        ),
    ),
) {
    // Every form field reads from this snapshot, and each edit goes back through a
    // viewModel.update call, so the text fields only change when the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val app = context.applicationContext as BYDLearningApp
    val customCategories by app.appPreferences.customCategories.collectAsState()
    val colors = LocalAppColors.current
    // The flags below are recomputed on each recomposition from the current type key. For example,
    // TASK turns on the task fields, status and priority, PENDING turns on status and priority,
    // SOP turns on status only, and NOTE turns on only the mastery row.
    val currentType = KnowledgeType.fromKey(uiState.entryType)
    val showsTaskFields = uiState.entryType == KnowledgeType.TASK.key
    val showsStatus = showsTaskFields ||
        uiState.entryType == KnowledgeType.PENDING.key ||
        uiState.entryType == KnowledgeType.SOP.key
    val showsPriority = showsTaskFields || uiState.entryType == KnowledgeType.PENDING.key
    val isNoteType = uiState.entryType == KnowledgeType.NOTE.key
    // The recording and dialog state below is held with remember, not rememberSaveable, so it
    // starts over if this composition is recreated. The camera's target file is saved, so a photo
    // taken while the activity was recreated still finds it.
    var isRecording by remember { mutableStateOf(false) }
    var recordingSeconds by remember { mutableIntStateOf(0) }
    var pendingPhotoFile by rememberSaveable { mutableStateOf<File?>(null) }
    var categoryToDelete by remember { mutableStateOf<String?>(null) }
    var showAddCategoryDialog by remember { mutableStateOf(false) }
    var newCategoryName by remember { mutableStateOf("") }
    // One formatter instance is kept for the whole screen and used only to render
    // uiState.learnDate in the read-only date field.
    val dateFormat = remember { SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE) }
    val audioRecorder = remember { AudioRecorder(context) }
    // Leaving the screen while recording stops the recorder, which frees the microphone and
    // finishes the file.
    DisposableEffect(audioRecorder) { onDispose { audioRecorder.stopRecording() } }
    // Seeded from uiState's audio path, and again once the edited entry has loaded. After that, this
    // screen updates it directly alongside each viewModel.updateAudioPath call, so the two stay in step
    // only through those paired writes.
    var recordedAudioPath by remember(uiState.loadedEntryId) { mutableStateOf(uiState.audioPath) }
    // The photo and audio files the form's current state holds.
    fun heldFiles() = ImageUtil.parseImagePaths(uiState.imagePaths) + listOfNotNull(uiState.audioPath)
    // The files the stored entry holds, seeded the same way. Removing one of them here leaves it on
    // disk until a save drops it, so going back without saving keeps the entry's photos and audio.
    val storedFiles = remember(uiState.loadedEntryId) { heldFiles() }
    // A mutable copy of the photo list that the LazyRow renders. The view model stores the same
    // list as one comma-joined string.
    val photoPaths = remember { mutableStateListOf<String>() }

    // Handles the result of the RECORD_AUDIO request made in requestAudioAndRecord. If permission
    // is denied, nothing happens and isRecording stays false. If it is granted, recording starts
    // with the same state updates the button's direct path uses.
    val requestAudioLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startRecording(
                audioRecorder = audioRecorder,
                onStarted = {
                    isRecording = true
                    recordedAudioPath = it
                    viewModel.updateAudioPath(it)
                },
            )
        }
    }

    // Keyed on isRecording, so a change from true to false cancels the running coroutine inside
    // its delay. The while check is a second guard. Each start resets the counter to 0 and then
    // adds one per second, so after 65 ticks the timer shows 01:05.
    LaunchedEffect(isRecording) {
        if (isRecording) {
            recordingSeconds = 0
            while (isRecording) {
                delay(1000)
                recordingSeconds++
            }
        }
    }

    // Rebuilds the local list from the stored string whenever uiState.imagePaths changes. That
    // includes the change this screen causes itself in updateImagePaths, so the list is always
    // replaced wholesale and never merged.
    LaunchedEffect(uiState.imagePaths) {
        val stored = uiState.imagePaths
        photoPaths.clear()
        photoPaths.addAll(ImageUtil.parseImagePaths(stored))
    }

    // pendingPhotoFile must be set before the camera is launched, because this callback only gets
    // a success flag and reads the target file from that state. A capture counts only if it
    // reports success and the file exists with a nonzero length. Otherwise the file is deleted so
    // no empty files remain.
    val takePhotoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        val file = pendingPhotoFile
        if (file != null) {
            if (success && file.exists() && file.length() > 0) {
                photoPaths.add(file.absolutePath)
                viewModel.updateImagePaths(photoPaths.joinToString(","))
            } else {
                file.delete()
            }
            // Cleared in both branches so a later result can never be attached to a stale file.
            pendingPhotoFile = null
        }
    }

    // Remembered once, so the picker opens on the date the screen was first composed, not on
    // uiState.learnDate. The same Calendar is reused across picks.
    val datePickerDialog = remember {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // DatePickerDialog reports months zero-based, which matches Calendar.set, so
                // picking March 5 passes month 2. Calendar.set keeps the hour and minute of when
                // this calendar was created, so the stored millis carry that time of day.
                viewModel.updateLearnDate(calendar.timeInMillis)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
    }
    val dateFieldInteraction = remember { MutableInteractionSource() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(currentType.displayName) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null, tint = colors.textPrimary)
                    }
                },
                actions = {
                    // Only an entry that already exists can be deleted.
                    if (uiState.isEditMode) {
                        IconButton(onClick = DeleteAction(viewModel, onBack)) {
                            Icon(Icons.Default.Delete, "删除", tint = colors.primaryLight)
                        }
                    }
                    TextButton(
                        onClick = {
                            viewModel.save {
                                // The stored entry's files that the saved one no longer holds go now.
                                (storedFiles - heldFiles()).forEach { File(it).delete() }
                                onBack()
                            }
                        },
                    ) {
                        Text("保存", color = colors.primary)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colors.appBar,
                    titleContentColor = colors.textPrimary,
                ),
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A banner appears only while the view model reports an error. orEmpty is used because
            // the smart cast on the state property is not relied on.
            if (uiState.error != null) {
                Card(
                    colors = CardDefaults.cardColors(containerColor = colors.primaryDark.copy(alpha = 0.3f)),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(uiState.error.orEmpty(), color = colors.primaryDark)
                }
            }

            Text("模块", color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One chip per type in KnowledgeType.FILTERS. Choosing a chip changes
                // uiState.entryType, which shows or hides the type-specific sections below on the
                // next recomposition.
                KnowledgeType.FILTERS.forEach { type ->
                    FilterChip(
                        selected = uiState.entryType == type.key,
                        onClick = { viewModel.updateEntryType(type.key) },
                        label = { Text(type.displayName) },
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = colors.input,
                            labelColor = colors.textSecondary,
                            selectedContainerColor = colors.accentBlue,
                            selectedLabelColor = ColorWhite,
                        ),
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("置顶", color = colors.textSecondary)
                Switch(
                    checked = uiState.pinned,
                    onCheckedChange = { viewModel.updatePinned(it) },
                )
            }

            if (showsStatus) {
                Text("状态", color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The chips come from statusOptionsForEntryType, so each type only offers its
                    // own statuses, in the order that function returns them.
                    statusOptionsForEntryType(uiState.entryType).forEach { status ->
                        FilterChip(
                            selected = uiState.status == status.key,
                            onClick = { viewModel.updateStatus(status.key) },
                            label = { Text(status.displayName) },
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = colors.input,
                                labelColor = colors.textSecondary,
                                selectedContainerColor = colors.accentGreen,
                                selectedLabelColor = ColorWhite,
                            ),
                        )
                    }
                }
            }

            if (showsPriority) {
                Text("优先级", color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Priority is stored as an int from 3 down to 0, with chips listed from
                    // highest to lowest. A priority outside 0..3 leaves every chip unselected.
                    listOf(3 to "高", 2 to "中", 1 to "普通", 0 to "低").forEach { (value, label) ->
                        FilterChip(
                            selected = uiState.priority == value,
                            onClick = { viewModel.updatePriority(value) },
                            label = { Text(label) },
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = colors.input,
                                labelColor = colors.textSecondary,
                                selectedContainerColor = colors.accentOrange,
                                selectedLabelColor = ColorWhite,
                            ),
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("分类", color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
                TextButton(
                    onClick = {
                        newCategoryName = ""
                        showAddCategoryDialog = true
                    },
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
                ) {
                    Text("+ 新建分类")
                }
            }
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Built-in categories come first and use their own color when selected. Custom
                // categories follow with a shared purple style and a delete icon.
                LearningCategory.ALL.forEach { cat ->
                    FilterChip(
                        selected = uiState.category == cat.key,
                        onClick = { viewModel.updateCategory(cat.key) },
                        label = { Text(cat.displayName) },
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = colors.input,
                            labelColor = colors.textSecondary,
                            selectedContainerColor = cat.color(colors),
                            selectedLabelColor = ColorWhite,
                        ),
                    )
                }
                // The category stored in the entry is the derived key, not the display name, so
                // selection is checked by comparing against customCategoryKey(customName).
                customCategories.forEach { customName ->
                    CustomCategoryChip(
                        name = customName,
                        selected = uiState.category == AppPreferences.customCategoryKey(customName),
                        colors = colors,
                        onClick = {
                            viewModel.updateCategory(
                                AppPreferences.customCategoryKey(customName),
                            )
                        },
                        onDelete = { categoryToDelete = customName },
                    )
                }
                // A selected custom category that is no longer in the saved list still gets a chip.
                val editingCustomName = AppPreferences.customCategoryName(uiState.category)
                // This covers an entry whose custom category was removed from preferences while it
                // is still selected: the chip stays visible and selected. Tapping it re-sends the
                // same key, and deleting it opens the same confirm dialog as the other custom
                // chips.
                if (editingCustomName != null && editingCustomName !in customCategories) {
                    CustomCategoryChip(
                        name = editingCustomName,
                        selected = true,
                        colors = colors,
                        onClick = { viewModel.updateCategory(uiState.category) },
                        onDelete = { categoryToDelete = editingCustomName },
                    )
                }
            }

            TextField(
                value = uiState.title,
                onValueChange = { viewModel.updateTitle(it) },
                label = { Text(headerTitleForEntryType(uiState.entryType)) },
                colors = formFieldColors(colors),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )

            TextField(
                value = uiState.content,
                onValueChange = { viewModel.updateContent(it) },
                label = { Text(contentLabelForEntryType(uiState.entryType)) },
                colors = formFieldColors(colors),
                minLines = 5,
                modifier = Modifier.fillMaxWidth().heightIn(min = 150.dp),
            )

            // Steps are shared by SOP and TASK. Switching type only hides the field, and the text
            // stays in uiState.
            if (uiState.entryType == KnowledgeType.SOP.key || uiState.entryType == KnowledgeType.TASK.key) {
                TextField(
                    value = uiState.steps,
                    onValueChange = { viewModel.updateSteps(it) },
                    label = { Text("步骤") },
                    colors = formFieldColors(colors),
                    minLines = 4,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                )
            }
            if (uiState.entryType == KnowledgeType.SOP.key) {
                TextField(
                    value = uiState.branchRules,
                    onValueChange = { viewModel.updateBranchRules(it) },
                    label = { Text("分支规则") },
                    colors = formFieldColors(colors),
                    minLines = 3,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp),
                )
            }
            // The symptom and solution fields appear only for ISSUE entries.
            if (uiState.entryType == KnowledgeType.ISSUE.key) {
                TextField(
                    value = uiState.symptom,
                    onValueChange = { viewModel.updateSymptom(it) },
                    label = { Text("症状") },
                    colors = formFieldColors(colors),
                    minLines = 2,
                    modifier = Modifier.fillMaxWidth(),
                )
                TextField(
                    value = uiState.solution,
                    onValueChange = { viewModel.updateSolution(it) },
                    label = { Text("解决方案") },
                    colors = formFieldColors(colors),
                    minLines = 3,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp),
                )
            }
            if (uiState.entryType == KnowledgeType.TEMPLATE.key) {
                TextField(
                    value = uiState.templateFields,
                    onValueChange = { viewModel.updateTemplateFields(it) },
                    label = { Text("模板字段") },
                    colors = formFieldColors(colors),
                    minLines = 4,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                )
            }

            // Follow-up is shared by PENDING and TASK, matching the type pairs used for
            // showsPriority.
            if (uiState.entryType == KnowledgeType.PENDING.key || uiState.entryType == KnowledgeType.TASK.key) {
                TextField(
                    value = uiState.followUp,
                    onValueChange = { viewModel.updateFollowUp(it) },
                    label = { Text("跟进") },
                    colors = formFieldColors(colors),
                    minLines = 2,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            if (isNoteType) {
                Text("熟悉程度", color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Mastery is stored as 1 to 5 (index + 1), while the color lookup uses the
                    // zero-based index, so colors.masteryColors needs at least five entries. A
                    // stored level of 0 leaves no chip selected.
                    listOf("初学", "了解", "熟悉", "掌握", "精通").forEachIndexed { index, label ->
                        FilterChip(
                            selected = uiState.masteryLevel == (index + 1),
                            onClick = { viewModel.updateMasteryLevel(index + 1) },
                            label = { Text(label) },
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = colors.input,
                                labelColor = colors.textSecondary,
                                selectedContainerColor = colors.masteryColors[index],
                                selectedLabelColor = ColorWhite,
                            ),
                        )
                    }
                }
            }

            Text("录音", color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
            Card(
                colors = CardDefaults.cardColors(containerColor = colors.card),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This one button has three modes: stop if recording, re-record if an audio
                    // file exists, otherwise start. The when order matters, because while
                    // recording recordedAudioPath already holds the new file's path.
                    Button(
                        onClick = {
                            when {
                                isRecording -> {
                                    isRecording = false
                                    // If stopRecording returns null, the path set when recording
                                    // started is left in both the local state and the view model.
                                    val path = audioRecorder.stopRecording()
                                    if (path != null) {
                                        recordedAudioPath = path
                                        viewModel.updateAudioPath(path)
                                    }
                                }

                                // Re-recording deletes the old file (the stored entry's at save)
                                // and clears the path before asking for permission. If permission
                                // is then denied, or starting fails, the entry ends up with no audio.
                                recordedAudioPath != null -> {
                                    val previousPath = requireNotNull(recordedAudioPath)
                                    recordedAudioPath = null
                                    if (previousPath !in storedFiles) audioRecorder.deleteAudioFile(previousPath)
                                    viewModel.updateAudioPath(null)
                                    // The lambda given here runs only when permission was already
                                    // granted. If permission is requested, the launcher's own
                                    // callback performs the same three updates.
                                    requestAudioAndRecord(context, audioRecorder, requestAudioLauncher) {
                                        isRecording = true
                                        recordedAudioPath = it
                                        viewModel.updateAudioPath(it)
                                    }
                                }

                                else -> {
                                    requestAudioAndRecord(context, audioRecorder, requestAudioLauncher) {
                                        isRecording = true
                                        recordedAudioPath = it
                                        viewModel.updateAudioPath(it)
                                    }
                                }
                            }
                        },
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isRecording) colors.primaryDark else colors.accentBlue,
                        ),
                        modifier = Modifier.size(48.dp),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(if (isRecording) "停止" else "开始")
                    }
                    // While recording, the timer from the LaunchedEffect is shown. Otherwise the
                    // row shows either delete controls for the saved file or a prompt.
                    if (isRecording) {
                        Text(formatSeconds(recordingSeconds), color = colors.primaryDark)
                    } else if (recordedAudioPath != null) {
                        TextButton(
                            onClick = {
                                val path = recordedAudioPath
                                if (path != null) {
                                    // Deleting the file and clearing both states happen together,
                                    // so the view model never keeps a path to a file this screen
                                    // has removed. The stored entry's file waits for the save.
                                    if (path !in storedFiles) audioRecorder.deleteAudioFile(path)
                                }
                                recordedAudioPath = null
                                viewModel.updateAudioPath(null)
                            },
                        ) {
                            Text("删除录音", color = colors.textPrimary)
                        }
                        Text("录音已保存", color = colors.textSecondary)
                    } else {
                        Text("点击开始录音", color = colors.textHint)
                    }
                }
            }

            Text("拍照", color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
            Card(
                colors = CardDefaults.cardColors(containerColor = colors.card),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                    // ImageUtil.createPhotoFile returns a pair. The first part is the file kept
                    // for the result callback, and the second is what TakePicture receives as the
                    // output target.
                    Button(
                        onClick = {
                            val next = ImageUtil.createPhotoFile(context)
                            pendingPhotoFile = next.first
                            takePhotoLauncher.launch(next.second)
                        },
                    ) {
                        Text("拍照")
                    }
                    if (photoPaths.isEmpty()) {
                        Text("点击拍照添加照片", color = colors.textHint)
                    } else {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Items are keyed by index, so the remove button acts on the current
                            // position in photoPaths at the moment it is tapped.
                            itemsIndexed(photoPaths) { index, path ->
                                Box(modifier = Modifier.size(80.dp)) {
                                    Image(
                                        painter = rememberAsyncImagePainter(path),
                                        contentDescription = "photo $index",
                                        contentScale = ContentScale.Crop,
                                        modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)),
                                    )
                                    TextButton(
                                        onClick = { removePhoto(photoPaths, viewModel, index, storedFiles) },
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(2.dp),
                                        contentPadding = PaddingValues(0.dp),
                                    ) {
                                        Text("x", color = colors.textPrimary)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            TextField(
                value = uiState.tags,
                onValueChange = { viewModel.updateTags(it) },
                label = { Text("标签") },
                leadingIcon = { Text("#", color = colors.textHint) },
                colors = formFieldColors(colors),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )

            // Formatted from the stored millis on each recomposition, in year-month-day order with
            // the format's fixed suffixes.
            val dateText = dateFormat.format(Date(uiState.learnDate))
            // The field is read-only with a no-op onValueChange, so the date can only change
            // through the picker. The field's own tap handling takes a touch first, so its press
            // release opens the picker; the clickable modifier serves a click action.
            LaunchedEffect(dateFieldInteraction) {
                dateFieldInteraction.interactions.collect { if (it is PressInteraction.Release) datePickerDialog.show() }
            }
            TextField(
                value = dateText,
                onValueChange = {},
                readOnly = true,
                label = { Text("日期") },
                trailingIcon = {
                    Icon(Icons.Default.DateRange, contentDescription = null, tint = colors.textHint)
                },
                colors = formFieldColors(colors),
                interactionSource = dateFieldInteraction,
                modifier = Modifier.fillMaxWidth().clickable { datePickerDialog.show() },
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // The name is captured before the dialog is built, so the confirm action removes the chip that
    // was tapped even though categoryToDelete is reset afterward.
    if (categoryToDelete != null) {
        val name = categoryToDelete.orEmpty()
        AlertDialog(
            onDismissRequest = { categoryToDelete = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        app.appPreferences.deleteCustomCategory(name)
                        if (uiState.category == AppPreferences.customCategoryKey(name)) {
                            // If the deleted category is the one currently selected, the entry
                            // falls back to the MATERIAL category, so it does not keep a key that
                            // is no longer offered. Other entries that use it are not touched
                            // here.
                            viewModel.updateCategory(LearningCategory.MATERIAL.key)
                        }
                        categoryToDelete = null
                    },
                    colors = ButtonDefaults.textButtonColors(contentColor = colors.primaryLight),
                ) {
                    Text("删除")
                }
            },
            dismissButton = {
                TextButton(onClick = { categoryToDelete = null }) {
                    Text("取消", color = colors.textHint)
                }
            },
            title = { Text("删除分类") },
            text = { Text("删除“$name”后，这个分类不会再出现在分类栏。已保存的记录不会被删除。") },
            containerColor = colors.card,
            titleContentColor = colors.textPrimary,
            textContentColor = colors.textSecondary,
        )
    }

    // The add dialog reuses newCategoryName, which is reset both when the dialog opens and after
    // confirming.
    if (showAddCategoryDialog) {
        AlertDialog(
            onDismissRequest = { showAddCategoryDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val name = newCategoryName.trim()
                        if (name.isNotEmpty()) {
                            app.appPreferences.addCustomCategory(name)
                            viewModel.updateCategory(AppPreferences.customCategoryKey(name))
                        }
                        newCategoryName = ""
                        showAddCategoryDialog = false
                    },
                ) {
                    Text("添加", color = colors.primary)
                }
            },
            dismissButton = {
                TextButton(onClick = { showAddCategoryDialog = false }) {
                    Text("取消", color = colors.textHint)
                }
            },
            title = { Text("新建分类") },
            text = {
                TextField(
                    value = newCategoryName,
                    onValueChange = { newCategoryName = it },
                    label = { Text("输入分类名称") },
                    colors = formFieldColors(colors),
                    singleLine = true,
                )
            },
            containerColor = colors.card,
            titleContentColor = colors.textPrimary,
            textContentColor = colors.textSecondary,
        )
    }
}

/**
 * Splits a seconds count into minutes and seconds, each padded to two digits. For example, 125
 * gives 2 and 5, which is shown as "02:05". From 6000 seconds on, the minutes part grows past two
 * digits.
 */
private fun formatSeconds(seconds: Int): String {
    val mins = seconds / 60
    val secs = seconds % 60
    return String.format("%02d:%02d", mins, secs)
}

/**
 * Picks the title field label for the entry type. Any key not listed, including NOTE, gets the
 * generic label.
 */
private fun headerTitleForEntryType(entryType: String): String =
    when (entryType) {
        KnowledgeType.SOP.key -> "流程名称"
        KnowledgeType.TASK.key -> "任务名称"
        KnowledgeType.ISSUE.key -> "异常名称"
        KnowledgeType.PENDING.key -> "待确认问题"
        KnowledgeType.TEMPLATE.key -> "模板名称"
        else -> "标题"
    }

/**
 * Picks the content field label in the same way, with the generic label for any type not listed.
 */
private fun contentLabelForEntryType(entryType: String): String =
    when (entryType) {
        KnowledgeType.SOP.key -> "适用场景 / 操作前准备 / 核对点"
        KnowledgeType.TASK.key -> "任务说明"
        KnowledgeType.ISSUE.key -> "背景说明"
        KnowledgeType.PENDING.key -> "目前已知信息"
        KnowledgeType.TEMPLATE.key -> "用途说明"
        else -> "内容"
    }

/**
 * A chip for a user-made category, with a close icon that calls onDelete instead of onClick.
 * Selected custom chips use accentPurple, and the icon turns white with the label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomCategoryChip(
    name: String,
    selected: Boolean,
    colors: AppColors,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(name, style = MaterialTheme.typography.labelSmall) },
        trailingIcon = {
            IconButton(onClick = onDelete, modifier = Modifier.size(18.dp)) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colors.input,
            labelColor = colors.textSecondary,
            iconColor = colors.textHint,
            selectedContainerColor = colors.accentPurple,
            selectedLabelColor = ColorWhite,
            selectedTrailingIconColor = ColorWhite,
        ),
    )
}

/**
 * Lists the statuses each type offers. The list order becomes the chip order, so TASK shows
 * ACTIVE, SUSPENDED, DONE. Types outside TASK, PENDING and SOP get an empty list, but showsStatus
 * already hides the section for them.
 */
private fun statusOptionsForEntryType(entryType: String): List<EntryStatus> = when (entryType) {
    KnowledgeType.TASK.key -> listOf(EntryStatus.ACTIVE, EntryStatus.SUSPENDED, EntryStatus.DONE)
    KnowledgeType.PENDING.key -> listOf(EntryStatus.SUSPENDED, EntryStatus.CONFIRMED, EntryStatus.ACTIVE)
    KnowledgeType.SOP.key -> listOf(EntryStatus.CONFIRMED, EntryStatus.ACTIVE)
    else -> emptyList()
}

/**
 * Starts recording at once if RECORD_AUDIO is already granted. Otherwise it only launches the
 * permission request, and recording then starts in that launcher's result callback, not here.
 */
private fun requestAudioAndRecord(
    context: Context,
    audioRecorder: AudioRecorder,
    permissionLauncher: ActivityResultLauncher<String>,
    onStarted: (String) -> Unit,
) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        startRecording(audioRecorder, onStarted)
    } else {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }
}

/**
 * onStarted runs only if audioRecorder.startRecording returns a file, and it receives that file's
 * absolute path. An exception skips onStarted, so isRecording and the stored path stay as they
 * were.
 */
private fun startRecording(
    audioRecorder: AudioRecorder,
    onStarted: (String) -> Unit,
) {
    try {
        onStarted(audioRecorder.startRecording().absolutePath)
    } catch (e: Exception) {
        // A recording that fails to start leaves the screen unchanged.
    }
}

/**
 * Deletes the file at index unless the stored entry holds it (then a save deletes it), removes
 * that entry from the list, and saves the remaining paths joined by commas. Removing the last
 * photo saves an empty string. The index must still be valid when this runs.
 */
private fun removePhoto(
    photoPaths: SnapshotStateList<String>,
    viewModel: EntryViewModel,
    index: Int,
    storedFiles: List<String>,
) {
    val path = photoPaths[index]
    if (path !in storedFiles) ImageUtil.deletePhotoFile(path)
    photoPaths.removeAt(index)
    viewModel.updateImagePaths(photoPaths.joinToString(","))
}

/**
 * Shared text field colors for this form and its dialogs, drawn from the theme's AppColors. It is
 * public, so other screens can call it to get the same styling.
 */
@Composable
fun formFieldColors(colors: AppColors): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = colors.textPrimary,
    unfocusedTextColor = colors.textPrimary,
    cursorColor = colors.primary,
    focusedIndicatorColor = colors.primary,
    unfocusedIndicatorColor = colors.textHint,
    focusedLabelColor = colors.primaryLight,
    unfocusedLabelColor = colors.textHint,
    focusedPlaceholderColor = colors.primaryLight,
    unfocusedPlaceholderColor = colors.textHint,
)
