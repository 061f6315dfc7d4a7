/*
 * Creates HomeViewModel instances for the lifecycle library from the single repository given at
 * construction. A request for any class to which HomeViewModel is not assignable throws
 * IllegalArgumentException.
 */
package com.fenvevia.learninglog.ui.home;

import androidx.lifecycle.P_2;
import androidx.lifecycle.S_2;

import com.fenvevia.learninglog.data.repository.LearningRepository;

public final class HomeViewModelFactory implements S_2 {
    public static final int $stable = 8;
    private final LearningRepository repository;

    public HomeViewModelFactory(LearningRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends P_2> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new HomeViewModel(repository);
    }
}
