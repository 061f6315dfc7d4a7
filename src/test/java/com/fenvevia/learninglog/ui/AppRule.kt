package com.fenvevia.learninglog.ui

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.core.content.FileProvider
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.MainActivity
import com.fenvevia.learninglog.data.db.AppDatabase
import com.fenvevia.learninglog.data.db.entity.LearningEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule

/**
 * Closes the process-wide database and forgets it, so that the next test opens its own file. Kotlin
 * reads AppDatabase.Companion as the nested class, so the static field is fetched by name.
 */
fun resetDatabase() = (AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).closeInstance()

/** MainActivity under compose control, past its splash; helpers shared by the screen tests. */
class AppRule {
    val compose = createAndroidComposeRule<MainActivity>()
    val rule: TestRule = RuleChain.outerRule(object : ExternalResource() {
        // FileProvider keeps each authority's folders in a static cache; every test has new folders.
        override fun before() = FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

        override fun after() = resetDatabase()
    }).around(compose)

    val activity: MainActivity get() = compose.activity
    val app: BYDLearningApp get() = compose.activity.application as BYDLearningApp

    fun pastSplash() {
        compose.mainClock.advanceTimeBy(4_000)
        waitForText("学记")
    }

    fun <T> db(block: suspend () -> T): T = runBlocking { block() }

    fun insert(entry: LearningEntry): Long = db { app.repository.insert(entry) }

    fun entries() = db { app.repository.allEntries.first() }

    fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    fun waitForGone(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    fun waitForDescription(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty() }

    fun text(text: String): SemanticsNodeInteraction {
        waitForText(text)
        return compose.onNodeWithText(text)
    }

    fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
