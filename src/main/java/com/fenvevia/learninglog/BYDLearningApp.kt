package com.fenvevia.learninglog

import android.app.Application
import com.fenvevia.learninglog.data.db.AppDatabase
import com.fenvevia.learninglog.data.preferences.AppPreferences
import com.fenvevia.learninglog.data.repository.LearningRepository

class BYDLearningApp : Application() {
    // Both are replaced by reloadAfterRestore; the screens read them on each composition.
    lateinit var repository: LearningRepository
        private set
    lateinit var appPreferences: AppPreferences
        private set

    override fun onCreate() {
        super.onCreate()
        open()
    }

    // After a restore has replaced the database file and the settings, reopen both from disk.
    fun reloadAfterRestore() {
        AppDatabase.closeInstance()
        open()
    }

    private fun open() {
        repository = LearningRepository(AppDatabase.getInstance(this).learningEntryDao())
        appPreferences = AppPreferences(this)
    }
}
