/*
 * Drives the search screen through its voice button. A recogniser result returned with RESULT_OK
 * becomes the query and lists the matching channel. A cancelled result leaves the query as it was.
 * Typed text with no match shows the no-results message. The view model is wired by hand from the
 * fixture's network objects and in-memory database, and the live catalogue is synced from the
 * panel first so that a channel can match.
 */
package app.live

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import app.credentials.CredentialStore
import app.di.NetworkModule
import app.live2.LiveFixture
import app.live2.LiveStreamRepository
import app.playback.PlaybackUrlFactory
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.series.SeriesRepository
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.CachedTitleResolver
import app.sync.XtreamCredentials
import kotlinx.coroutines.runBlocking
import app.vod.VodRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search route: the voice recogniser's answer becomes the query and shows the matching channel, a cancelled one changes nothing; no match says so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class GlobalSearchSectionTest {
    @Test
    fun voiceQueryFindsChannelAndNoMatchSaysSo() {
        val ui = LiveFixture()
        val config = ui.config
        val client = ui.client
        val json = ui.json
        val xtream = ui.xtream
        val playerApi = ui.playerApi
        val profiles = ui.profiles
        val settings = SettingsStore(ui.context)
        val titles = CachedTitleResolver(NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client, json)))
        val credentials = CredentialStore(ui.context)
        val live = LiveStreamRepository(xtream, playerApi, config, ui.db.channelDao(), ui.db.recentDao(), profiles, settings)
        // Synced before the view model is built, so the channels are already in the database when
        // the first query runs.
        runBlocking { live.syncCredentials(XtreamCredentials(ui.panel.baseUrl, "viewer", "open-sesame")) }
        val viewModel = GlobalSearchViewModel(
            live,
            VodRepository(xtream, playerApi, config, ui.db.vodStreamDao(), ui.db.vodLibraryDao(), profiles, settings, titles),
            SeriesRepository(xtream, playerApi, config, ui.db.seriesDao(), ui.db.seriesLibraryDao(), profiles, settings, titles),
            credentials,
            PlaybackUrlFactory(config, StreamUrlBuilder(config, ProfileRefresher(
                NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client, json, config)), config))),
            SettingsRepository(settings, credentials, ui.db),
        )
        ui.show { GlobalSearchSection({}, {}, {}, viewModel) }

        ui.click("Voice search")
        // Polls until the screen has asked for an activity result; the shadow records the intent
        // rather than starting a recogniser, and that same intent is handed back with the result
        // below.
        val asked = ui.await("recogniser not asked") { shadowOf(ui.activity).nextStartedActivityForResult }
        shadowOf(ui.activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("news")))
        // Only the word "news" came back, so the channel whose name holds it, Harbour News 24, is
        // listed.
        ui.awaitText("Harbour News 24")
        // A cancelled recogniser leaves the query as it is.
        ui.click("Voice search")
        val cancelled = ui.await("recogniser not asked") { shadowOf(ui.activity).nextStartedActivityForResult }
        // The cancelled result still carries a word; the screen must ignore it, so the channel
        // stays listed and the query stays "news".
        shadowOf(ui.activity).receiveResult(cancelled.intent, Activity.RESULT_CANCELED,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("stadium")))
        ui.awaitText("Harbour News 24")
        assertEquals("news", viewModel.query.value.query)
        // A query that matches nothing in any of the three repositories, so the screen falls back
        // to its no-results message.
        ui.setText("Search live, movies, TV shows", "zzqx")
        ui.awaitText("No results for \"zzqx\"")
        ui.db.close()
    }
}
