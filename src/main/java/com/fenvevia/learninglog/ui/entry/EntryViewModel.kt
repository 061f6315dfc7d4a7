/*
 * Holds the editable state of one learning entry as an immutable EntryUiState in a StateFlow, and
 * every update call replaces that state with a copy. When it is built with a positive id, it loads
 * the stored entry asynchronously and switches to edit mode, so later saves update that entry
 * rather than insert a new one. Save checks the title, trims the text fields, builds a
 * LearningEntry and hands it to the repository. Delete acts only in edit mode, and both operations
 * call their callback after the repository call returns inside viewModelScope.
 */
package com.fenvevia.learninglog.ui.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import com.fenvevia.learninglog.data.repository.LearningRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.fenvevia.learninglog.ui.entry.EntryViewModelKt.defaultStatusFor
import com.fenvevia.learninglog.ui.entry.EntryViewModelKt.normalizedType
import com.fenvevia.learninglog.ui.entry.EntryViewModelKt.statusForSave

class EntryViewModel(
    private val repository: LearningRepository,
    private val entryId: Long? = null,
    entryType: String? = null,
    category: String? = null
) : ViewModel() {

    /**
     * The starting state passes entryType through normalizedType, and every field not set here
     * keeps its EntryUiState default until loadEntry overwrites it.
     */
    private val _uiState = MutableStateFlow(
        EntryUiState(
            // A missing or blank category falls back to "material"
            category = category?.takeIf { it.isNotBlank() } ?: "material",
            entryType = normalizedType(entryType)
        )
    )
    val uiState: StateFlow<EntryUiState> = _uiState.asStateFlow()

    /**
     * Only positive ids trigger a load, so null, 0 or a negative id leaves the form in create mode
     * and save will insert with id 0.
     */
    init {
        if (entryId != null && entryId > 0) {
            loadEntry(entryId)
        }
    }

    /**
     * The stored fields are copied onto whatever state is current when the lookup returns, so
     * edits made before the load finishes are overwritten. If the repository returns null, the
     * state is left alone and stays in create mode.
     */
    private fun loadEntry(id: Long) {
        viewModelScope.launch {
            repository.getEntryById(id)?.let { entry ->
                _uiState.value = _uiState.value.copy(
                    title = entry.title,
                    content = entry.content,
                    category = entry.category,
                    masteryLevel = entry.masteryLevel,
                    tags = entry.tags,
                    audioPath = entry.audioPath,
                    imagePaths = entry.imagePaths,
                    learnDate = entry.learnDate,
                    entryType = entry.entryType,
                    status = entry.status,
                    priority = entry.priority,
                    steps = entry.steps,
                    checkedSteps = entry.checkedSteps,
                    symptom = entry.symptom,
                    solution = entry.solution,
                    templateFields = entry.templateFields,
                    followUp = entry.followUp,
                    pinned = entry.pinned,
                    sourceEntryId = entry.sourceEntryId,
                    branchRules = entry.branchRules,
                    isEditMode = true,
                    loadedEntryId = entry.id
                )
            }
        }
    }

    fun updateTitle(title: String) {
        _uiState.value = _uiState.value.copy(title = title)
    }

    fun updateContent(content: String) {
        _uiState.value = _uiState.value.copy(content = content)
    }

    fun updateCategory(category: String) {
        _uiState.value = _uiState.value.copy(category = category)
    }

    /**
     * Status is recomputed here by defaultStatusFor from the new type and the current status,
     * unlike updateStatus, which stores the value exactly as given.
     */
    fun updateEntryType(entryType: String) {
        _uiState.value = _uiState.value.copy(
            entryType = entryType,
            status = defaultStatusFor(entryType, _uiState.value.status)
        )
    }

    fun updateMasteryLevel(level: Int) {
        _uiState.value = _uiState.value.copy(masteryLevel = level)
    }

    fun updateTags(tags: String) {
        _uiState.value = _uiState.value.copy(tags = tags)
    }

    fun updateAudioPath(path: String?) {
        _uiState.value = _uiState.value.copy(audioPath = path)
    }

    fun updateImagePaths(paths: String?) {
        _uiState.value = _uiState.value.copy(imagePaths = paths)
    }

    /**
     * Image paths are kept as one comma-joined string: with "a.jpg" stored, adding "b.jpg" gives
     * "a.jpg,b.jpg". A null or blank existing value is replaced outright, so the result never
     * starts with a comma.
     */
    fun addImagePath(path: String) {
        val existing = _uiState.value.imagePaths
        val combined = if (existing.isNullOrBlank()) path else "$existing,$path"
        _uiState.value = _uiState.value.copy(imagePaths = combined)
    }

    fun updateLearnDate(time: Long) {
        _uiState.value = _uiState.value.copy(learnDate = time)
    }

    fun updateStatus(status: String) {
        _uiState.value = _uiState.value.copy(status = status)
    }

    fun updatePriority(priority: Int) {
        _uiState.value = _uiState.value.copy(priority = priority)
    }

    fun updateSteps(steps: String) {
        _uiState.value = _uiState.value.copy(steps = steps)
    }

    fun updateSymptom(symptom: String) {
        _uiState.value = _uiState.value.copy(symptom = symptom)
    }

    fun updateSolution(solution: String) {
        _uiState.value = _uiState.value.copy(solution = solution)
    }

    fun updateTemplateFields(templateFields: String) {
        _uiState.value = _uiState.value.copy(templateFields = templateFields)
    }

    fun updateFollowUp(followUp: String) {
        _uiState.value = _uiState.value.copy(followUp = followUp)
    }

    fun updatePinned(pinned: Boolean) {
        _uiState.value = _uiState.value.copy(pinned = pinned)
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun updateBranchRules(branchRules: String) {
        _uiState.value = _uiState.value.copy(branchRules = branchRules)
    }

    /**
     * A blank or whitespace-only title sets an error and returns before any coroutine starts, so
     * onSuccess is not called.
     */
    fun save(onSuccess: () -> Unit) {
        val state = _uiState.value

        if (state.title.isBlank()) {
            _uiState.value = state.copy(error = "请输入学习主题")
            return
        }

        viewModelScope.launch {
            try {
                // In edit mode the id is loadedEntryId, so update targets the loaded row, while
                // new entries use 0L. Text fields are trimmed, but paths and checkedSteps are
                // stored unchanged, and status passes through statusForSave.
                val entry = LearningEntry(
                    id = if (state.isEditMode) state.loadedEntryId else 0L,
                    title = state.title.trim(),
                    content = state.content.trim(),
                    category = state.category,
                    masteryLevel = state.masteryLevel,
                    tags = state.tags.trim(),
                    audioPath = state.audioPath,
                    imagePaths = state.imagePaths,
                    learnDate = state.learnDate,
                    entryType = state.entryType,
                    status = statusForSave(state.entryType, state.status),
                    priority = state.priority,
                    steps = state.steps.trim(),
                    checkedSteps = state.checkedSteps,
                    symptom = state.symptom.trim(),
                    solution = state.solution.trim(),
                    templateFields = state.templateFields.trim(),
                    followUp = state.followUp.trim(),
                    pinned = state.pinned,
                    sourceEntryId = state.sourceEntryId,
                    branchRules = state.branchRules.trim()
                )

                if (state.isEditMode) {
                    repository.update(entry)
                } else {
                    repository.insert(entry)
                }

                // Runs only after insert or update returns without throwing.
                onSuccess()
            } catch (e: Exception) {
                // The error is written onto the snapshot taken when save was called, so changes
                // made while the save ran are replaced by that snapshot.
                _uiState.value = state.copy(error = "保存失败: ${e.message}")
            }
        }
    }

    /**
     * In create mode nothing happens and onSuccess is never called. There is no catch here, so a
     * failed delete does not set error.
     */
    fun delete(onSuccess: () -> Unit) {
        val state = _uiState.value
        if (state.isEditMode) {
            viewModelScope.launch {
                repository.deleteById(state.loadedEntryId)
                onSuccess()
            }
        }
    }
}
