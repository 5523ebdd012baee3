/*
 * Syncs the live catalogue from the panel into an in-memory database through LiveStreamRepository,
 * then checks what was stored. It checks the live categories in id order, one category's streams
 * in the order the repository returns them, one stream field by field, and the total across all
 * categories. The network objects come from NetworkModule, paired with a token store that never
 * holds tokens.
 */
package app.live2

import android.content.Context
import android.os.CancellationSignal
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.di.NetworkModule
import app.login.ui.ProfileManager
import app.model.LiveStreamEntity
import app.settings.SettingsStore
import app.sync.XtreamCredentials
import app.ui.util.AppHelpers
import com.xtreamiptv.core.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class LiveStreamRepositoryTest {
    /**
     * Saves and clears nothing and never has tokens to give the client.
     */
    private val noTokens = object : AuthTokenStore {
        override fun save(tokens: AuthTokens) = Unit
        override fun clear() = Unit
        override fun current(): AuthTokens? = null
    }

    @Test
    fun catalogueSyncStoresThePanelsLiveCategoriesAndStreams() = runBlocking {
        val panel = StandInServers.start().panel
        val context: Context = ApplicationProvider.getApplicationContext()
        // Reset before the SettingsStore below is built, so settings left by earlier tests in this
        // process cannot change the sync.
        freshSettingsStore(context)
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val config = NetworkModule.provideEndpointConfig()
        val client = NetworkModule.provideOkHttpClient(config, noTokens) { error("no backend session with a panel") }
        val json = NetworkModule.provideJson()
        val repository = LiveStreamRepository(
            NetworkModule.provideXtreamService(NetworkModule.providePanelRetrofit(client, json, config)),
            NetworkModule.providePlayerApi(NetworkModule.provideBackendRetrofit(client, json, config)),
            config,
            db.channelDao(),
            db.recentDao(),
            ProfileManager(context, db.settingsDao()),
            SettingsStore(context),
        )

        // The base URL is given here with a trailing slash; the assertions below need the sync to
        // succeed with it.
        repository.syncCredentials(XtreamCredentials(panel.baseUrl + "/", "viewer", "open-sesame"))

        val categories = AppHelpers.query(db, CancellationSignal()) {
            db.channelDao().readCategories(a2.w.e(0, "SELECT * FROM categories WHERE type = 'live' ORDER BY id"))
        }
        assertEquals(listOf("News", "Sports", "Kids"), categories.map { it.name })
        val sports = repository.getLiveStreamsByCategory("2").first()
        assertEquals(listOf("Goal Line", "Stadium One", "Track & Field TV"), sports.map { it.name })
        // Compares the whole entity, so any change to its fields or their order breaks this line.
        assertEquals(LiveStreamEntity(201, "Stadium One", "2", null, "stadium.one", 1, 2, "", false, null), sports[1])
        // A null category asks for every live stream: six across the three categories.
        assertEquals(6, repository.getLiveStreamsByCategory(null).first().size)
        db.close()
    }
}
