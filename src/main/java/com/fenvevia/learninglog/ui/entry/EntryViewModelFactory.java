/*
 * Builds EntryViewModel instances for the lifecycle library. The repository, an optional entry id,
 * an initial type and an initial category are captured at construction, and all four go into every
 * view model it creates.
 */
package com.fenvevia.learninglog.ui.entry;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvevia.learninglog.data.repository.LearningRepository;

public final class EntryViewModelFactory implements ViewModelProvider.Factory {
    public static final int $stable = 8;
    private final LearningRepository repository;
    private final Long entryId;
    private final String initialEntryType;
    private final String initialCategory;

    public EntryViewModelFactory(LearningRepository repository, Long entryId, String initialEntryType,
            String initialCategory) {
        this.repository = repository;
        this.entryId = entryId;
        this.initialEntryType = initialEntryType;
        this.initialCategory = initialCategory;
    }

    /** Default-argument constructor: each bit set in mask replaces that argument with null. */
    public EntryViewModelFactory(LearningRepository repository, Long entryId, String initialEntryType,
            String initialCategory, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never checked, so the repository is always passed on; for example, mask 6 nulls
        // entryId and initialEntryType but keeps initialCategory.
        this(repository, (mask & 2) != 0 ? null : entryId, (mask & 4) != 0 ? null : initialEntryType,
                (mask & 8) != 0 ? null : initialCategory);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts EntryViewModel or any supertype of it; any other class fails
        // here before a view model is built.
        if (!modelClass.isAssignableFrom(EntryViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new EntryViewModel(repository, entryId, initialEntryType, initialCategory);
    }
}
