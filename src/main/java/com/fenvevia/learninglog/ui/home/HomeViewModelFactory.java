/*
 * Creates HomeViewModel instances for the lifecycle library from the single repository given at
 * construction. A request for any class to which HomeViewModel is not assignable throws
 * IllegalArgumentException.
 */
package com.fenvevia.learninglog.ui.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvevia.learninglog.data.repository.LearningRepository;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    private final LearningRepository repository;

    public HomeViewModelFactory(LearningRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new HomeViewModel(repository);
    }
}
