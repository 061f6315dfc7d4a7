package com.fenvevia.learninglog

import android.app.Application
import com.fenvevia.learninglog.data.db.AppDatabase
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.data.repository.LearningRepository

class BYDLearningApp : Application() {
    // Opened once for the process; screens and view models keep the instances they were given.
    lateinit var repository: LearningRepository
        private set
    lateinit var appPreferences: AppPreferences
        private set

    override fun onCreate() {
        super.onCreate()
        repository = LearningRepository(AppDatabase.getInstance(this).learningEntryDao())
        appPreferences = AppPreferences(this)
    }

    // A restore writes through the open database and the live preferences, so both stay open; Room
    // only re-reads which tables changed, so every list that observes them shows what is on disk.
    fun reloadAfterRestore() {
        AppDatabase.getInstance(this).invalidationTracker.refreshVersionsAsync()
    }
}
