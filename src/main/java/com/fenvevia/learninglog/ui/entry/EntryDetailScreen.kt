/*
 * Shows one saved learning entry read-only and lets the user act on it: change its status, tick
 * steps, follow branch rules, play its audio, zoom its photos, start an SOP run or delete it.
 * EntryDetailScreen loads the entry once into local state. Every action writes to the repository
 * first and then replaces that state with a patched copy, so the derived values (steps, checked
 * indices, active step) are recomputed without reloading. Branch rules are stored either as JSON
 * or as free text lines, and both are parsed into BranchAction values. StepBranchActions shows
 * these under the first unticked step and turns them into step insertions, jumps or links to other
 * SOPs, using the pure list helpers below it.
 */
package com.fenvevia.learninglog.ui.entry

import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Precision
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository
import com.fenvevia.learninglog.ui.navigation.EntryStatus
import com.fenvevia.learninglog.ui.navigation.KnowledgeType
import com.fenvevia.learninglog.ui.navigation.LearningCategory
import com.fenvevia.learninglog.ui.theme.LocalAppColors
import com.fenvevia.learninglog.util.ImageUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

// ── 详情页主体 ────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EntryDetailScreen(
    entryId: Long,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onOpenEntry: (Long) -> Unit = {}
) {
    val context = LocalContext.current
    // The repository is taken from the application class, so the screen needs no injected
    // dependencies; the cast fails if the app is started with another Application subclass.
    val repository = (context.applicationContext as BYDLearningApp).repository
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stays null until the load below finishes. Later it is only replaced by local copies after
    // each write, never re-read from the database.
    var entry by remember { mutableStateOf<LearningEntry?>(null) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    var fullScreenPhoto by remember { mutableStateOf<String?>(null) }
    var isPlaying by remember { mutableStateOf(false) }
    var mediaPlayer by remember { mutableStateOf<MediaPlayer?>(null) }
    var audioDuration by remember { mutableIntStateOf(0) }
    var audioPlayed by remember { mutableIntStateOf(0) }

    // Keyed on entryId, so the load runs again if the same composable is given another id.
    LaunchedEffect(entryId) {
        entry = repository.getEntryById(entryId)
    }

    // 音频播放进度
    LaunchedEffect(isPlaying) {
        // The loop reads the snapshot state on every pass. Flipping isPlaying also restarts this
        // effect, so at most one polling loop runs, sampling every 200 ms and truncating to whole
        // seconds (e.g. 12 750 ms shows as 12).
        while (isPlaying) {
            kotlinx.coroutines.delay(200)
            mediaPlayer?.let {
                // currentPosition can throw once the player has been released by the completion
                // listener; the sample is then skipped instead of crashing the loop.
                try { audioPlayed = it.currentPosition / 1000 } catch (_: Exception) {}
            }
        }
    }

    // Release the player when the screen leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            // The lambda reads the delegated state when disposal happens, so it releases whichever
            // player exists at that moment, not the one captured at first composition.
            mediaPlayer?.release()
        }
    }

    // Nothing below renders until the entry has loaded. The effects above are declared before this
    // return so they are registered even while the screen is still blank.
    val e = entry ?: return

    val colors = LocalAppColors.current
    val cat = LearningCategory.keyToDisplayName(e.category)
    val catColor = LearningCategory.keyToColor(e.category, colors)
    val type = KnowledgeType.fromKey(e.entryType)
    val status = com.fenvevia.learninglog.ui.navigation.EntryStatus.fromKey(e.status)
    // Steps are stored as one newline-separated string; blank lines are dropped, so "A\n\nB" gives
    // two steps with indices 0 and 1. Every checked index refers to this filtered list.
    val steps = remember(e.steps) { e.steps.lines().filter { it.isNotBlank() } }
    val checkedIndices = remember(e.checkedSteps) {
        // checkedSteps holds zero-based indices separated by commas. Entries that are not numbers
        // are ignored, so " 0,2,x" gives {0, 2} and an empty string gives an empty set.
        e.checkedSteps.split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
    }
    // Re-parsed only when the stored rule text changes, not on every recomposition.
    val branchActions = remember(e.branchRules) { parseBranchActions(e.branchRules) }
    // The active step is the first index not ticked. For 3 steps with {0, 2} checked it is 1; it
    // is null when every step is ticked or there are no steps. Only this step gets branch buttons.
    val nextUntickedStepIndex = remember(steps, checkedIndices) { steps.indices.firstOrNull { it !in checkedIndices } }
    val dateFmt = remember { SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINESE) }

    // Used before deleting, so the player is released before the screen navigates away.
    fun stopAudio() {
        mediaPlayer?.apply { stop(); release() }
        mediaPlayer = null
        isPlaying = false
        audioPlayed = 0
    }

    // Three cases. Playing: pause and keep the player. Paused: resume the same player at its
    // current position. No player: create one, prepare it synchronously on the calling thread, and
    // start from zero.
    fun toggleAudio() {
        val audioPath = e.audioPath ?: return
        if (isPlaying) {
            mediaPlayer?.pause()
            isPlaying = false
        } else if (mediaPlayer != null) {
            mediaPlayer?.start()
            isPlaying = true
        } else {
            val player = MediaPlayer()
            try {
                mediaPlayer = player.apply {
                    setDataSource(audioPath)
                    prepare()
                    start()
                }
                isPlaying = true
                // The duration is stored in whole seconds to match the position counter, e.g. 95
                // 400 ms becomes 95.
                audioDuration = mediaPlayer!!.duration / 1000
                // When playback finishes, the player is released and cleared, so the next tap goes
                // down the create-new branch and starts again from the beginning.
                mediaPlayer?.setOnCompletionListener {
                    isPlaying = false
                    audioPlayed = 0
                    it.release()
                    mediaPlayer = null
                }
            } catch (_: Exception) {
                // A file that cannot be played releases the new player and says so.
                player.release()
                Toast.makeText(context, "无法播放录音", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Delete confirmation
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            title = { Text("删除条目") },
            text = { Text("确定删除这条学习记录吗？此操作不可撤销。") },
            confirmButton = {
                TextButton(
                    onClick = {
                        scope.launch {
                            // The dialog is closed and audio stopped before the delete call
                            // suspends, then onBack runs only after the row has been removed.
                            showDeleteDialog = false
                            stopAudio()
                            repository.deleteById(entryId)
                            onBack()
                        }
                    },
                    colors = ButtonDefaults.textButtonColors(contentColor = colors.primaryLight)
                ) { Text("删除") }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) { Text("取消") }
            },
            containerColor = colors.card,
            titleContentColor = colors.textPrimary,
            textContentColor = colors.textSecondary
        )
    }

    // Full-screen photo viewer
    val photoPath = fullScreenPhoto
    if (photoPath != null) {
        // usePlatformDefaultWidth = false lets the viewer fill the whole window instead of the
        // default dialog width.
        Dialog(
            onDismissRequest = { fullScreenPhoto = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // These values live inside the dialog content, which leaves composition when
            // fullScreenPhoto is cleared, so every opened photo starts at scale 1 with no offset.
            var scale by remember { mutableFloatStateOf(1f) }
            var offsetX by remember { mutableFloatStateOf(0f) }
            var offsetY by remember { mutableFloatStateOf(0f) }
            // Pinch zoom multiplies the scale and pan adds to the offsets; the rotation argument
            // is ignored and the scale has no bounds.
            val transformState = rememberTransformableState { zoomChange, panChange, _ ->
                scale *= zoomChange
                offsetX += panChange.x
                offsetY += panChange.y
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // A tap resets the zoom first, then closes the viewer
                        if (scale <= 1.01f) {
                            fullScreenPhoto = null
                        } else {
                            scale = 1f
                            offsetX = 0f
                            offsetY = 0f
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // Rebuilt only when the path changes. Precision.EXACT asks Coil for image
                // dimensions that match the target size exactly, rather than accepting an inexact
                // decode.
                val request = remember(photoPath) {
                    ImageRequest.Builder(ctx)
                        .data(File(photoPath))
                        .precision(Precision.EXACT)
                        .build()
                }
                // graphicsLayer applies zoom and pan at draw time only, so the layout size stays
                // fixed; transformable sits after it in the chain and receives the pinch and drag
                // gestures.
                AsyncImage(
                    model = request,
                    contentDescription = "全屏照片",
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            translationX = offsetX,
                            translationY = offsetY
                        )
                        .transformable(state = transformState),
                    contentScale = ContentScale.Fit
                )
                // The badge appears only while zoomed and shows the truncated percentage, e.g.
                // scale 1.537 shows "153%".
                if (scale > 1.01f) {
                    Surface(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp),
                        shape = MaterialTheme.shapes.small,
                        color = colors.appBar.copy(alpha = 0.7f)
                    ) {
                        Text(
                            "${(scale * 100).toInt()}%",
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                            color = colors.textPrimary
                        )
                    }
                }
                // The close button dismisses straight away at any zoom level, unlike a tap on the
                // background.
                IconButton(
                    onClick = { fullScreenPhoto = null },
                    modifier = Modifier.align(Alignment.TopStart).padding(16.dp)
                ) { Icon(Icons.Default.Close, contentDescription = "关闭", tint = colors.textPrimary) }
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(type.displayName) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, "返回", tint = colors.textPrimary) }
                },
                actions = {
                    IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, "编辑", tint = colors.textPrimary) }
                    IconButton(onClick = { showDeleteDialog = true }) {
                        // The delete icon uses a fixed red rather than a theme colour.
                        Icon(Icons.Default.Delete, "删除", tint = Color(0xFFE74C3C))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colors.appBar,
                    titleContentColor = colors.textPrimary
                )
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Type, category, pin and priority
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left group shows type and category chips; the category colour comes from the
                // theme palette via LearningCategory.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Surface(shape = MaterialTheme.shapes.small, color = colors.accentBlue.copy(alpha = 0.18f)) {
                        Text(
                            "${type.emoji} ${type.displayName}",
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            fontSize = 12.sp,
                            color = colors.accentBlue
                        )
                    }
                    Surface(shape = MaterialTheme.shapes.small, color = catColor.copy(alpha = 0.2f)) {
                        Text(
                            cat,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            fontSize = 12.sp,
                            color = catColor
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (e.pinned) {
                        Icon(Icons.Default.PushPin, "置顶", Modifier.size(18.dp), tint = colors.accentOrange)
                    }
                    // Only priorities 0, 2 and 3 have their own label; every other value,
                    // including 1, shows the default label.
                    Text(priorityLabel(e.priority), color = colors.textHint, style = MaterialTheme.typography.labelMedium)
                }
            }

            Text(e.title, color = colors.textPrimary, style = MaterialTheme.typography.headlineMedium)

            // Time info
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.DateRange, null, Modifier.size(16.dp), tint = colors.textHint)
                Spacer(Modifier.width(6.dp))
                // learnDate is passed to Date(Long), so it is milliseconds since the epoch,
                // formatted in the local time zone.
                Text(dateFmt.format(Date(e.learnDate)), style = MaterialTheme.typography.bodySmall,
                    color = colors.textHint)
            }

            // Start a run of this SOP
            if (e.entryType == KnowledgeType.SOP.key) {
                Button(onClick = {
                    scope.launch {
                        // startSopRun returns the id of the newly created run entry, which is then
                        // opened through onOpenEntry; this screen stays as it is.
                        val runId = repository.startSopRun(e)
                        onOpenEntry(runId)
                    }
                }, modifier = Modifier.fillMaxWidth()) {
                    Text("开始执行")
                }
            }

            // Status
            if (e.entryType == KnowledgeType.TASK.key ||
                e.entryType == KnowledgeType.PENDING.key ||
                e.entryType == KnowledgeType.SOP_RUN.key
            ) {
                // The status card is shown only for task, pending and SOP-run entries; other types
                // keep their status but cannot change it here.
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("${status.emoji} ${status.displayName}", fontWeight = FontWeight.SemiBold,
                            color = colors.textPrimary)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // One button per EntryStatus value, with the current status disabled.
                            // The write reuses the stored checked steps and last operated step, so
                            // only the status changes.
                            EntryStatus.values().forEach { option ->
                                TextButton(onClick = {
                                    scope.launch {
                                        repository.updateSopProgress(
                                            entryId = e.id,
                                            checkedSteps = e.checkedSteps,
                                            status = option.key,
                                            lastOperatedStep = e.lastOperatedStep
                                        )
                                        // The local copy is patched by hand after the write so the
                                        // card updates without reloading the entry.
                                        entry = e.copy(status = option.key)
                                    }
                                }, enabled = option != status) { Text(option.displayName) }
                            }
                        }
                    }
                }
            }

            // Content
            if (e.content.isNotBlank()) {
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Text(e.content, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium,
                        color = colors.textPrimary)
                }
            }

            // Steps checklist
            if (steps.isNotEmpty()) {
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The header count comes from the parsed checked set, e.g. "(2/5)" with
                        // two of five steps ticked.
                        Text("📋 步骤操作 (${checkedIndices.size}/${steps.size})",
                            fontWeight = FontWeight.SemiBold, color = colors.textPrimary)
                        steps.forEachIndexed { i, step ->
                            val checked = i in checkedIndices
                            val isCurrentStep = i == nextUntickedStepIndex
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // Checking or unchecking rebuilds the set from the snapshot
                                // captured in this composition, persists it with the derived
                                // status and the 1-based step number, then patches local state.
                                Checkbox(checked = checked, onCheckedChange = {
                                    scope.launch {
                                        val updated = checkedIndices.toMutableSet()
                                        if (it) updated.add(i) else updated.remove(i)
                                        // The set keeps insertion order, so ticking index 1 on {0,
                                        // 2} stores "0,2,1"; the parser above does not depend on
                                        // order.
                                        val newChecked = updated.joinToString(",")
                                        // For SOP runs this may switch the status to done or back
                                        // to active; other entry types keep their status.
                                        val newStatus = statusAfterStepChange(
                                            entry = e,
                                            checkedCount = updated.size,
                                            totalSteps = steps.size
                                        )
                                        // lastOperatedStep is 1-based: ticking index 1 stores 2.
                                        repository.updateSopProgress(
                                            entryId = e.id,
                                            checkedSteps = newChecked,
                                            status = newStatus,
                                            lastOperatedStep = i + 1
                                        )
                                        // Patching entry changes checkedSteps and status, which
                                        // invalidates the remembered checked set and active step,
                                        // so the strike-through and branch panel move at once.
                                        entry = e.copy(
                                            checkedSteps = newChecked,
                                            status = newStatus,
                                            lastOperatedStep = i + 1
                                        )
                                    }
                                })
                                // The active step is drawn semibold and ticked steps are struck
                                // through and greyed, so the user sees where the run is.
                                Text("${i + 1}. $step", modifier = Modifier.weight(1f),
                                    fontWeight = if (isCurrentStep) FontWeight.SemiBold else FontWeight.Normal,
                                    textDecoration = if (checked) TextDecoration.LineThrough else TextDecoration.None,
                                    color = if (checked) colors.textHint else colors.textPrimary
                                )
                            }
                            // Returns an empty list for every row except the active step, so at
                            // most one branch panel is visible at a time.
                            val liveBranches = branchesForStep(branchActions, i, nextUntickedStepIndex)
                            if (liveBranches.isNotEmpty()) {
                                // The panel receives the current entry snapshot and checked set;
                                // it writes through the repository and hands back a patched entry
                                // so this screen's state stays the single source of truth.
                                StepBranchActions(
                                    branches = liveBranches,
                                    insertAfterIndex = i,
                                    currentEntry = e,
                                    checkedSteps = checkedIndices,
                                    repository = repository,
                                    onEntryUpdated = { entry = it },
                                    onOpenEntry = onOpenEntry
                                )
                            }
                        }
                    }
                }
            }

            // Branch rules
            if (e.branchRules.isNotBlank()) {
                // Unlike the per-step panel, this card lists every parsed rule whatever its
                // trigger step or the current progress.
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("🔀 分支规则", fontWeight = FontWeight.SemiBold, color = colors.textPrimary)
                        branchActions.forEach { action ->
                            Text(action.condition, style = MaterialTheme.typography.bodySmall,
                                color = colors.textSecondary)
                            // Shows the action text with a fixed prefix, or the raw rule when no
                            // action text was found.
                            Text(branchActionToStep(action), style = MaterialTheme.typography.bodyMedium,
                                color = colors.textPrimary)
                        }
                    }
                }
            }

            // Symptom / Solution
            if (e.symptom.isNotBlank() || e.solution.isNotBlank()) {
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (e.symptom.isNotBlank()) {
                            Text("⚠️ 现象", fontWeight = FontWeight.SemiBold, color = colors.textPrimary)
                            Text(e.symptom, style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                        }
                        if (e.solution.isNotBlank()) {
                            Text("✅ 解决方案", fontWeight = FontWeight.SemiBold, color = colors.textPrimary)
                            Text(e.solution, style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                        }
                    }
                }
            }

            // Template fields
            if (e.templateFields.isNotBlank()) {
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Text(e.templateFields, modifier = Modifier.padding(16.dp),
                        style = MaterialTheme.typography.bodyMedium, color = colors.textPrimary)
                }
            }

            // Follow-up
            if (e.followUp.isNotBlank()) {
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Text(e.followUp, modifier = Modifier.padding(16.dp),
                        style = MaterialTheme.typography.bodyMedium, color = colors.textPrimary)
                }
            }

            // Audio player
            val audioPath = e.audioPath
            // A null or blank audioPath hides the whole player card.
            if (audioPath != null && audioPath.isNotBlank()) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text("🔊 音频记录", fontWeight = FontWeight.SemiBold, color = colors.textPrimary)
                        Spacer(Modifier.height(4.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            IconButton(onClick = { toggleAudio() }) {
                                Icon(if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                                    contentDescription = if (isPlaying) "暂停" else "播放", tint = colors.accentBlue, modifier = Modifier.size(32.dp))
                            }
                            Text("${formatSeconds(audioPlayed)} / ${formatSeconds(audioDuration)}",
                                style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                            // The bar is only shown while playing with a known duration, which
                            // also avoids dividing by zero. 30 of 120 seconds shows a quarter
                            // filled.
                            if (isPlaying && audioDuration > 0) {
                                LinearProgressIndicator(
                                    progress = { audioPlayed.toFloat() / audioDuration },
                                    modifier = Modifier.weight(1f).padding(start = 8.dp),
                                    color = colors.accentBlue
                                )
                            }
                        }
                    }
                }
            }

            // Photos
            val paths = ImageUtil.parseImagePaths(e.imagePaths)
            if (paths.isNotEmpty()) {
                Card(modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = colors.card)) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text("📷 相关照片 (${paths.size})", fontWeight = FontWeight.SemiBold, color = colors.textPrimary)
                        Spacer(Modifier.height(6.dp))
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            items(paths) { path ->
                                AsyncImage(
                                    model = ImageRequest.Builder(ctx).data(File(path)).build(),
                                    contentDescription = "照片",
                                    modifier = Modifier.size(140.dp).clip(RoundedCornerShape(12.dp)).clickable {
                                        // Setting the path opens the full-screen viewer dialog
                                        // declared above.
                                        fullScreenPhoto = path
                                    },
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            }

            // Tags
            if (e.tags.isNotBlank()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Tags are one comma-separated string; each piece is trimmed and blanks are
                    // skipped, so "a, ,b" shows "#a" and "#b".
                    e.tags.split(",").forEach { raw ->
                        val tag = raw.trim()
                        if (tag.isNotBlank()) {
                            Surface(shape = MaterialTheme.shapes.small, color = colors.input) {
                                Text("#$tag", modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                    fontSize = 12.sp, color = colors.textSecondary)
                            }
                        }
                    }
                }
            }

            // createdAt is formatted the same way as learnDate, with the pattern and Chinese
            // locale set up once per composition.
            Text("创建于 ${dateFmt.format(Date(e.createdAt))}", style = MaterialTheme.typography.labelSmall,
                color = colors.textHint)

            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Builds the text used both for display and as an inserted step: the prefix plus the action, or
 * plus the raw rule when the action is blank.
 */
private fun branchActionToStep(action: BranchAction): String {
    return "分支处理：" + action.action.ifBlank { action.rawRule }
}

/**
 * Same prefix, but the given text wins; it falls back to the action and then to the raw rule.
 */
private fun branchActionToStep(action: BranchAction, text: String): String {
    val step = text.ifBlank { action.action.ifBlank { action.rawRule } }
    return "分支处理：$step"
}

/**
 * jumpStepNumber is 1-based and the checked set is zero-based, so only ticks strictly before the
 * target survive. {0, 1, 2, 3} with jump 2 gives {0}; jump 1 clears all; 0 or below returns the
 * set unchanged.
 */
private fun clearCheckedStepsFrom(checkedSteps: Set<Int>, jumpStepNumber: Int): Set<Int> {
    val jumpIndex = jumpStepNumber - 1
    if (jumpIndex < 0) return checkedSteps
    return checkedSteps
        .filter { it < jumpIndex }
        .toSet()
}

/**
 * One parsed branch rule. fromStep and jumpStep are 1-based step numbers; a null fromStep means
 * the branch applies to whichever step is active. Text rules get actionType "legacy" and never
 * have insertSteps; JSON rules default to "insert".
 */
private data class BranchAction(
    val rawRule: String,
    val condition: String,
    val action: String,
    val fromStep: Int?,
    val actionType: String = "legacy",
    val jumpStep: Int? = null,
    val linkedSopTitle: String? = null,
    val insertSteps: List<String> = emptyList()
)

/**
 * JSON is tried first. If that gives null (not JSON, bad JSON, or an object without a "branches"
 * array), the text is treated as one free-text rule per non-blank line.
 */
private fun parseBranchActions(rules: String): List<BranchAction> {
    val text = rules.trim()
    if (text.isBlank()) return emptyList()
    parseStructuredBranchActions(text)?.let { return it }
    return text.lines()
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .map { line -> parseBranchAction(line) }
}

/**
 * Branches are offered only on the active step. A branch with fromStep 3 appears under index 2,
 * and only while index 2 is the first unticked step; branches without fromStep appear under any
 * active step.
 */
private fun branchesForStep(branches: List<BranchAction>, stepIndex: Int, activeStepIndex: Int?): List<BranchAction> {
    if (activeStepIndex != stepIndex) return emptyList()

    return branches.filter { branch ->
        val fromIndex = branch.fromStep?.let { it - 1 }
        fromIndex == null || fromIndex == stepIndex
    }
}

/**
 * Strips leading '-', '、' and spaces, then splits the line on the 则 marker into a condition and an
 * action, and pulls step numbers and an SOP title out of them with the regex helpers.
 */
private fun parseBranchAction(rule: String): BranchAction {
    val cleaned = rule.trim().trimStart('-', '、', ' ')
    // Branch order matters: an "如果…则" line is cut at its first 则, so "如果第2步失败，则回到第1步" keeps the
    // trailing full-width comma in its condition. Lines with no 则 at all get a fixed default
    // condition.
    val condition = when {
        cleaned.startsWith("如果") && "则" in cleaned -> cleaned.substringBefore("则").trim()
        "，则" in cleaned -> cleaned.substringBefore("，则").trim()
        "则" in cleaned -> cleaned.substringBefore("则").trim()
        else -> "触发该分支时"
    }
    // The action is everything after the first 则, or the whole line if that is blank or if there
    // is no 则. The example above gives "回到第1步", so fromStep is 2 and jumpStep is 1.
    val action = if ("则" in cleaned) {
        cleaned.substringAfter("则").trim().ifBlank { cleaned }
    } else {
        cleaned
    }
    return BranchAction(
        rawRule = cleaned,
        condition = condition,
        action = action,
        fromStep = extractTriggerStep(condition),
        actionType = "legacy",
        jumpStep = extractJumpStep(action),
        linkedSopTitle = extractLinkedSopTitle(action),
        insertSteps = emptyList()
    )
}

/**
 * Returns null to mean "not structured", which lets the caller fall back to line parsing; an empty
 * array gives an empty list instead.
 */
private fun parseStructuredBranchActions(text: String): List<BranchAction>? {
    val array = try {
        when {
            // Only text whose first character is '[' or '{' is parsed, either a bare array or an
            // object holding it under "branches"; a parse error is swallowed and also yields null.
            text.startsWith("[") -> JSONArray(text)
            text.startsWith("{") -> JSONObject(text).optJSONArray("branches")
            else -> null
        }
    } catch (_: Exception) {
        null
    } ?: return null

    return buildList {
        for (index in 0 until array.length()) {
            // Array elements that are not objects are skipped silently instead of failing the
            // whole list.
            val obj = array.optJSONObject(index) ?: continue
            val condition = obj.optString("condition").trim().ifBlank { "触发该分支时" }
            val actionType = obj.optString("actionType", "insert").trim().ifBlank { "insert" }
            val insertSteps = obj.optJSONArray("insertSteps").toStringList()
            // An explicit "action" string wins; otherwise a readable action is built from the
            // insert steps, the linked SOP title and the target step.
            val action = obj.optString("action").trim().ifBlank {
                buildStructuredActionText(
                    actionType = actionType,
                    jumpStep = obj.optIntOrNull("targetStep"),
                    linkedSopTitle = obj.optString("linkedSopTitle").trim(),
                    insertSteps = insertSteps
                )
            }
            add(
                BranchAction(
                    rawRule = obj.toString(),
                    condition = condition,
                    action = action,
                    fromStep = obj.optIntOrNull("fromStep"),
                    actionType = actionType,
                    jumpStep = obj.optIntOrNull("targetStep"),
                    linkedSopTitle = obj.optString("linkedSopTitle").trim().ifBlank { null },
                    insertSteps = insertSteps
                )
            )
        }
    }
}

/**
 * Parts are joined with a full-width comma in a fixed order (insert, linked SOP, jump). Insert
 * steps ["A","B"] with target step 3 give "插入处理步骤：A；B，回到第3步".
 */
private fun buildStructuredActionText(
    actionType: String,
    jumpStep: Int?,
    linkedSopTitle: String,
    insertSteps: List<String>
): String {
    val parts = mutableListOf<String>()
    if (insertSteps.isNotEmpty()) parts.add("插入处理步骤：${insertSteps.joinToString("；")}")
    if (linkedSopTitle.isNotBlank()) parts.add("启动关联SOP：$linkedSopTitle")
    jumpStep?.let { parts.add("回到第${it}步") }
    if (parts.isNotEmpty()) return parts.joinToString("，")

    // With nothing concrete to describe, the label follows actionType; unknown types read as an
    // insert.
    return when (actionType) {
        "insert" -> "插入处理步骤"
        "jump" -> "回到指定步骤"
        "linked_sop" -> "启动关联SOP"
        "note" -> "记录备注"
        else -> "插入处理步骤"
    }
}

/**
 * A missing array gives an empty list. Each element is trimmed and blanks are dropped, so [" A ",
 * "", "B"] gives ["A", "B"].
 */
private fun JSONArray?.toStringList(): List<String> {
    if (this == null) return emptyList()
    return buildList {
        for (index in 0 until length()) {
            optString(index).trim().takeIf { it.isNotBlank() }?.let(::add)
        }
    }
}

private fun JSONObject.optIntOrNull(key: String): Int? {
    // Missing keys, JSON null and non-positive values all become null. optInt returns 0 for values
    // it cannot read as a number, so such values are dropped by the same check.
    return if (has(key) && !isNull(key)) optInt(key).takeIf { it > 0 } else null
}

private fun extractTriggerStep(condition: String): Int? {
    // The "第N步" form is tried first and the "在/到/执行到 N步" form second; the first number found wins,
    // e.g. "如果第2步失败" gives 2.
    val match = Regex("第\\s*(\\d+)\\s*步")
        .find(condition)?.groupValues?.getOrNull(1)?.toIntOrNull()
    return match ?: Regex("(?:在|到|执行到)\\s*(\\d+)\\s*步")
        .find(condition)?.groupValues?.getOrNull(1)?.toIntOrNull()
}

private fun extractJumpStep(action: String): Int? {
    // Recognises "回到第1步"-style jumps and the reversed "第3步重新执行"; the first pattern that matches
    // decides.
    val patterns = listOf(
        Regex("(?:返回|回到|跳转|转到|重新执行)第\\s*(\\d+)\\s*步"),
        Regex("第\\s*(\\d+)\\s*步(?:重新执行|继续)")
    )
    return patterns.firstNotNullOfOrNull { it.find(action)?.groupValues?.getOrNull(1)?.toIntOrNull() }
}

private fun extractLinkedSopTitle(action: String): String? {
    // The lazy group takes the shortest run after a start verb that ends in "SOP" and contains
    // none of the listed punctuation, so "执行检查SOP，完成后返回" gives "检查SOP".
    val pattern = Regex("(?:执行|启动|转入|进入)([^，。；;、]+?SOP)")
    return pattern.find(action)?.groupValues?.getOrNull(1)?.trim()?.takeIf { it.isNotBlank() }
}

private fun findSopByTitle(entries: List<LearningEntry>, title: String): LearningEntry? {
    // An exact match on normalised titles is preferred. Otherwise the first entry whose normalised
    // title contains the target, or is a non-empty part of it, is returned, whatever its entry type.
    val normalizedTitle = normalizeSopTitle(title)
    return entries.firstOrNull { normalizeSopTitle(it.title) == normalizedTitle }
        ?: entries.firstOrNull { entry ->
            val entryTitle = normalizeSopTitle(entry.title)
            entryTitle.isNotEmpty() && (entryTitle.contains(normalizedTitle) || normalizedTitle.contains(entryTitle))
        }
}

private fun formatSeconds(seconds: Int): String {
    // Whole seconds shown as minutes and seconds, e.g. 125 gives "02:05"; minutes are not wrapped
    // into hours.
    return String.format("%02d:%02d", seconds / 60, seconds % 60)
}

private fun normalizeSopTitle(title: String): String {
    // Removes ASCII and full-width spaces, hyphens and both colon widths, then lowercases, so
    // "Check - SOP" and "checkSOP" compare equal.
    return title
        .replace(" ", "")
        .replace("　", "")
        .replace("-", "")
        .replace("：", "")
        .replace(":", "")
        .lowercase()
}

/**
 * newSteps is newline-joined text ready to store; newCheckedSteps holds zero-based indices already
 * shifted to the new positions.
 */
data class StepInsertResult(
    val newSteps: String,
    val newCheckedSteps: Set<Int>
)

private fun insertStepsAfter(
    steps: String,
    checkedSteps: Set<Int>,
    afterIndex: Int,
    insertedSteps: List<String>
): StepInsertResult {
    /**
     * Existing steps are trimmed and blank lines dropped first, so the returned text is always
     * normalised even when nothing is inserted.
     */
    val stepLines = steps.lines().map { it.trim() }.filterTo(mutableListOf()) { it.isNotBlank() }
    /**
     * Inserted lines that are blank, already present as a step, or repeated are dropped, so
     * pressing the same branch twice does not add duplicates.
     */
    val cleanedInserted = insertedSteps
        .map { it.trim() }
        .filter { it.isNotBlank() && it !in stepLines }
        .distinct()
    if (cleanedInserted.isEmpty()) return StepInsertResult(stepLines.joinToString("\n"), checkedSteps)

    /**
     * Inserts after afterIndex, clamped to the list, so an index past the end appends. Steps
     * [A,B,C] with {0,2} checked and [X,Y] after 0 give [A,X,Y,B,C] with {0,4} checked.
     */
    val insertAt = (afterIndex + 1).coerceIn(0, stepLines.size)
    val updatedSteps = stepLines.toMutableList().apply {
        addAll(insertAt, cleanedInserted)
    }
    /**
     * Ticks at or after the insertion point move by the number of inserted lines so they stay on
     * the same step text.
     */
    val updatedChecked = checkedSteps.map { index ->
        if (index >= insertAt) index + cleanedInserted.size else index
    }.toSet()
    return StepInsertResult(updatedSteps.joinToString("\n"), updatedChecked)
}

private fun insertStepAfter(
    steps: String,
    checkedSteps: Set<Int>,
    afterIndex: Int,
    stepText: String
): StepInsertResult = insertStepsAfter(steps, checkedSteps, afterIndex, listOf(stepText))

/**
 * Inserts before the first unticked step, or appends when all are ticked. [A,B,C] with {0} checked
 * puts the new line at index 1 and leaves {0} unchanged; blank or duplicate text changes nothing.
 */
private fun insertStepAtActivePosition(
    steps: String,
    checkedSteps: Set<Int>,
    stepText: String
): StepInsertResult {
    val stepLines = steps.lines().map { it.trim() }.filterTo(mutableListOf()) { it.isNotBlank() }
    val cleanedText = stepText.trim()
    if (cleanedText.isBlank() || cleanedText in stepLines) return StepInsertResult(stepLines.joinToString("\n"), checkedSteps)

    val firstUnchecked = stepLines.indices.firstOrNull { it !in checkedSteps } ?: stepLines.size
    val insertAt = firstUnchecked
    val updatedSteps = stepLines.toMutableList().apply {
        add(insertAt, cleanedText)
    }
    val updatedChecked = checkedSteps.map { index ->
        if (index >= insertAt) index + 1 else index
    }.toSet()
    return StepInsertResult(updatedSteps.joinToString("\n"), updatedChecked)
}

/**
 * Branch panel for the active step. Each branch offers up to four buttons: insert its listed steps
 * after this step, open a linked SOP (or record it as a step when none matches), jump back to a
 * step by clearing later ticks, and record the action itself as a step. Every button writes
 * through the repository inside a coroutine and then passes a patched copy of currentEntry to
 * onEntryUpdated, so the parent recomputes the active step and the panel moves with it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun StepBranchActions(
    branches: List<BranchAction>,
    insertAfterIndex: Int,
    currentEntry: LearningEntry,
    checkedSteps: Set<Int>,
    repository: LearningRepository,
    onEntryUpdated: (LearningEntry) -> Unit,
    onOpenEntry: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        color = colors.input
    ) {
        Column(modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "本步骤分支",
                color = colors.textHint,
                style = MaterialTheme.typography.labelSmall
            )
            branches.forEach { branch ->
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        branch.condition,
                        color = colors.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        if (branch.insertSteps.isNotEmpty()) {
                            OutlinedButton(
                                onClick = {
                                    scope.launch {
                                        // Steps go in right after the active step, so the active
                                        // step stays the first unticked one and the new steps
                                        // follow it.
                                        val result = insertStepsAfter(
                                            currentEntry.steps,
                                            checkedSteps,
                                            insertAfterIndex,
                                            branch.insertSteps
                                        )
                                        repository.updateStepChanges(
                                            currentEntry.id,
                                            result.newSteps,
                                            result.newCheckedSteps.joinToString(",")
                                        )
                                        onEntryUpdated(
                                            currentEntry.copy(
                                                steps = result.newSteps,
                                                checkedSteps = result.newCheckedSteps.joinToString(",")
                                            )
                                        )
                                    }
                                }
                            ) {
                                Text("插入处理步骤", fontSize = 12.sp)
                            }
                        }
                        branch.linkedSopTitle?.let { linkedTitle ->
                            OutlinedButton(
                                onClick = {
                                    scope.launch {
                                        // Takes a single snapshot of all entries from the flow
                                        // rather than collecting it, then matches by normalised
                                        // title.
                                        val linkedSop = findSopByTitle(repository.allEntries.first(), linkedTitle)
                                        if (linkedSop != null) {
                                            onOpenEntry(linkedSop.id)
                                        } else {
                                            // No matching SOP: record the instruction as a step instead
                                            val result = insertStepAfter(
                                                currentEntry.steps,
                                                checkedSteps,
                                                insertAfterIndex,
                                                "启动关联SOP：$linkedTitle"
                                            )
                                            repository.updateStepChanges(
                                                currentEntry.id,
                                                result.newSteps,
                                                result.newCheckedSteps.joinToString(",")
                                            )
                                            onEntryUpdated(
                                                currentEntry.copy(
                                                    steps = result.newSteps,
                                                    checkedSteps = result.newCheckedSteps.joinToString(",")
                                                )
                                            )
                                        }
                                    }
                                }
                            ) {
                                Text("启动关联SOP", fontSize = 12.sp)
                            }
                        }
                        branch.jumpStep?.let { targetStep ->
                            OutlinedButton(
                                onClick = {
                                    scope.launch {
                                        // targetStep is 1-based. With {0,1,2,3} checked and target
                                        // 2, only {0} stays ticked, so index 1 becomes the active
                                        // step again.
                                        val targetIndex = targetStep - 1
                                        val updatedChecked = clearCheckedStepsFrom(checkedSteps, targetStep)
                                        // The status is written back unchanged, so a done run
                                        // stays done after a jump until a checkbox is toggled
                                        // again.
                                        repository.updateSopProgress(
                                            entryId = currentEntry.id,
                                            checkedSteps = updatedChecked.joinToString(","),
                                            status = currentEntry.status,
                                            lastOperatedStep = targetIndex + 1
                                        )
                                        onEntryUpdated(
                                            currentEntry.copy(
                                                checkedSteps = updatedChecked.joinToString(","),
                                                lastOperatedStep = targetIndex + 1
                                            )
                                        )
                                    }
                                }
                            ) {
                                Text("回到第${targetStep}步", fontSize = 12.sp)
                            }
                        }
                        // The button is labelled with the action text; pressing it records the
                        // prefixed text from branchActionToStep as a new step after the active
                        // one. The insertion is worked out before the coroutine starts and only
                        // the write is suspended.
                        OutlinedButton(
                            onClick = {
                                val result = insertStepAfter(
                                    currentEntry.steps,
                                    checkedSteps,
                                    insertAfterIndex,
                                    branchActionToStep(branch)
                                )
                                scope.launch {
                                    repository.updateStepChanges(
                                        currentEntry.id,
                                        result.newSteps,
                                        result.newCheckedSteps.joinToString(",")
                                    )
                                    onEntryUpdated(
                                        currentEntry.copy(
                                            steps = result.newSteps,
                                            checkedSteps = result.newCheckedSteps.joinToString(",")
                                        )
                                    )
                                }
                            }
                        ) {
                            Text(branch.action, fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}

private fun priorityLabel(priority: Int): String {
    return when (priority) {
        0 -> "低优先级"
        2 -> "中优先级"
        3 -> "高优先级"
        else -> "普通优先级"
    }
}

/**
 * Only SOP runs change status automatically. Ticking all steps (e.g. 5 of 5) sets done; unticking
 * any step of a done run sets it back to active. Every other case keeps the stored status.
 */
private fun statusAfterStepChange(
    entry: LearningEntry,
    checkedCount: Int,
    totalSteps: Int
): String {
    return when {
        entry.entryType == KnowledgeType.SOP_RUN.key && totalSteps > 0 && checkedCount >= totalSteps ->
            EntryStatus.DONE.key
        entry.entryType == KnowledgeType.SOP_RUN.key && entry.status == EntryStatus.DONE.key ->
            EntryStatus.ACTIVE.key
        else -> entry.status
    }
}
