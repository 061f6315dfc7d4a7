/*
 * Builds EntryViewModel instances for the lifecycle library. The repository, an optional entry id,
 * an initial type and an initial category are captured at construction, and all four go into every
 * view model it creates.
 */
package com.fenvevia.learninglog.ui.entry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvevia.learninglog.data.repository.LearningRepository;

public final class EntryViewModelFactory implements ViewModelProvider.Factory {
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
