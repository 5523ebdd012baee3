/*
 * Puts SettingsScreen on a plain ComponentActivity and checks that clicks on its tabs and buttons
 * change the stored settings through SettingsViewModel. It also checks the short-PIN message, the
 * Clear Cache confirmation and export through a create-document picker. The view model is built
 * from real collaborators over an in-memory database and an update API that always throws. Waits
 * go through compose.waitUntil, and each check idles the main looper, where the view model's work
 * is posted. The settings store is cleared at the start and end, because it outlives the test.
 */
package app.settings

import app.live2.freshSettingsStore
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.SettingsScreen
import app.credentials.CredentialStore
import app.login.ui.ProfileManager
import app.sync.AppEndpointConfig
import app.update.AndroidUpdateInfo
import app.update.UpdateApi
import app.update.UpdateRepository
import backup.BackupManager
import com.xtreamiptv.core.database.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings route's screen: its tabs and buttons reach the view model, the PIN rule shows, Clear Cache confirms, Export asks for a file. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class SettingsScreenTest {
    /**
     * An empty rule launches no activity of its own; finders reach the content this test sets on
     * its activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The settings DataStore outlives a test: start from it empty, and leave it so. */
    private fun clearSettings() = freshSettingsStore(context)

    /**
     * Requiring a click action skips plain labels that happen to show the same text.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    /** Waits up to a minute for [done], running the main looper the view model's work is posted to. */
    private fun await(done: () -> Boolean) = compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /**
     * Reads the stored settings rather than the screen, so the check holds even when the screen
     * shows the value differently.
     */
    private fun awaitSettings(vm: SettingsViewModel, done: (AppSettings) -> Boolean) =
        await { done(runBlocking { vm.repository.settingsFlow.first() }) }

    private fun awaitText(text: String) = await { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun screenChoicesPinRuleAndExport() {
        clearSettings()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val noUpdates = object : UpdateApi {
            override suspend fun latestAndroidUpdate(): AndroidUpdateInfo = error("no backend")
            override suspend fun downloadApk(apkUrl: String): ResponseBody = error("no backend")
        }
        val profiles = ProfileManager(context, db.settingsDao())
        val repository = SettingsRepository(SettingsStore(context), CredentialStore(context), db)
        val vm = SettingsViewModel(
            repository,
            BackupManager(context, db.channelDao(), db.vodStreamDao(), db.seriesDao(), db.watchlistDao(),
                db.reminderDao(), db.settingsDao(), db.categoryDao(), repository, profiles, db.favoriteDao()),
            profiles,
            UpdateRepository(noUpdates, context),
            AppEndpointConfig(null, null, null, emptyList()),
            context,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsScreen({}, {}, {}, vm, currentComposer, 0) }

        click("EPG")
        click("+3h")
        // A single +3h press must give 9 hours, so a fresh store starts the refresh interval at 6.
        awaitSettings(vm) { it.epgRefreshHours == 9 }
        click("Playback")
        click("m3u8")
        click("VLC")
        // One wait covers both writes; the test needs both to land, not their order.
        awaitSettings(vm) { it.streamFormat == "m3u8" && it.externalPlayerPackage == "org.videolan.vlc" }

        click("Parental controls")
        // Three digits breaks the four-digit minimum that the field's label states.
        compose.onNode(hasSetTextAction() and hasText("Parental PIN (4+ digits)")).performTextReplacement("123")
        click("Save PIN")
        awaitText("PIN must be at least 4 digits")

        click("Account")
        click("Clear Cache")
        // "Clear" confirms the dialog that Clear Cache opened; the status text only appears after
        // confirming.
        click("Clear")
        awaitText("Catalog cache cleared")
        click("Export profile")
        // Export starts ACTION_CREATE_DOCUMENT for a result. The test answers it with a file URI
        // in the cache directory, as a picker would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        val file = File(context.cacheDir, "settings-backup.json")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        awaitText("Profile exported.")
        // The written file must begin as version 2 JSON.
        assertTrue(file.readText().startsWith("{\"version\":2,"))
        db.close()
        // Not reached if an assertion above fails, so the next test's own clear still matters.
        clearSettings()
    }
}
