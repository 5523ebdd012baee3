package app.live2

import android.view.KeyEvent
import androidx.datastore.preferences.core.edit
import app.livetv.ui.LiveTvScreen
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.settingsDataStore

/** Live TV from its screen: the stand-in panel's channels, by category, search, parental lock, number and click. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class LiveTvScreenTest {
    @Test
    fun browsesFiltersAndPlaysThePanelsChannels() {
        val live = LiveFixture()
        val viewModel = live.liveTvViewModel()
        live.show { LiveTvScreen({}, {}, {}, {}, viewModel) }

        // The empty catalogue is synced at once from the panel, then its guide: a channel with an
        // EPG id shows what is on now, Goal Line (without) a hint.
        live.awaitText("6 channels")
        live.awaitText("ON NOW")
        live.awaitText("EPG not available")
        live.click("Sports")
        live.awaitText("3 channels")
        live.click("All Channels")
        live.awaitText("6 channels")
        live.click("Search channels")
        live.setText("Search Live Channels", "one")
        live.awaitText("1 channels")
        assertTrue("Stadium One" in live.texts())
        live.setText("Search Live Channels", "")
        live.awaitText("6 channels")

        // Typing 2 plays the second channel by name once the digits pause.
        live.key(KeyEvent.KEYCODE_2, "World Desk")
        live.awaitText("2")
        var started = live.awaitStarted()
        assertEquals("${live.panel.baseUrl}/live/viewer/open-sesame/203.ts", started.getStringExtra("url"))
        assertEquals("live", started.getStringExtra("content_type"))
        assertEquals(203, started.getIntExtra("content_id", 0))

        live.click("Cartoon Corner")
        started = live.awaitStarted()
        assertEquals("${live.panel.baseUrl}/live/viewer/open-sesame/301.ts", started.getStringExtra("url"))
        assertEquals("Cartoon Corner", started.getStringExtra("title"))

        // A locked category hides its channels. Written off the main thread, which the store's
        // readers need meanwhile.
        CoroutineScope(Dispatchers.IO).launch {
            live.context.settingsDataStore.edit {
                it[SettingsStore.KEY_PARENTAL_CONTROLS_ENABLED] = true
                it[SettingsStore.KEY_HIDDEN_CATEGORY_IDS] = setOf("2")
            }
        }
        live.awaitText("3 channels")

        // The panel lists its channels without an extension: they play in the stream format set.
        CoroutineScope(Dispatchers.IO).launch {
            live.context.settingsDataStore.edit { it[SettingsStore.KEY_STREAM_FORMAT] = "m3u8" }
        }
        live.await("format not read") { viewModel.streamFormatState.value.takeIf { it == "m3u8" } }
        live.click("Harbour News 24")
        assertEquals("${live.panel.baseUrl}/live/viewer/open-sesame/101.m3u8", live.awaitStarted().getStringExtra("url"))
        live.db.close()
    }
}
