/*
 * Tests SettingsViewModel against real collaborators on in-memory Room databases. The first test
 * covers settings choices, the parental PIN and a cache clear that keeps user data. The second
 * covers a profile backup exported from one database and imported into a fresh one, plus two
 * refused files. The third covers update checks, SHA-256 verification and the MainActivity install
 * prompt against StandInServers with a backend. viewModel() builds a fresh view model over
 * whichever database a test passes, and awaitSettings polls the stored settings while idling the
 * main looper. The After hook empties the settings DataStore, since it persists across tests.
 */
package app.settings

import app.live2.LiveFixture
import app.live2.freshSettingsStore
import com.xtreamiptv.MainActivity
import org.robolectric.Robolectric
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.credentials.CredentialStore
import app.login.ui.ProfileManager
import android.net.Uri
import app.model.ChannelGroupMemberEntity
import app.model.GroupEntity
import app.model.DaoWriteTask
import app.model.DeleteIdsCallable
import app.model.Episode
import app.model.LiveStreamEntity
import app.model.SeriesEntity
import app.model.VodStreamInfo
import app.ui.util.AppHelpers
import app.model.Reminder
import app.model.WatchlistEntity
import app.auth.AuthTokenStore
import app.auth.AuthTokens
import app.auth.BackendSessionManager
import app.di.NetworkModule
import java.security.MessageDigest
import servers.AndroidKeyStoreStandIn
import servers.StandInServers
import app.sync.AppEndpointConfig
import app.update.AndroidUpdateInfo
import app.update.UpdateApi
import app.update.UpdateRepository
import backup.BackupManager
import com.xtreamiptv.core.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private val noUpdates = object : UpdateApi {
        override suspend fun latestAndroidUpdate(): AndroidUpdateInfo = error("no backend")
        override suspend fun downloadApk(apkUrl: String): ResponseBody = error("no backend")
    }

    /**
     * By default, any update call throws and no endpoints are configured, so only the update test
     * reaches a backend.
     */
    private fun viewModel(
        db: AppDatabase,
        updates: UpdateApi = noUpdates,
        endpoints: AppEndpointConfig = AppEndpointConfig(null, null, null, emptyList()),
    ): SettingsViewModel {
        val store = SettingsStore(context)
        val profiles = ProfileManager(context, db.settingsDao())
        val repository = SettingsRepository(store, CredentialStore(context), db)
        return SettingsViewModel(
            repository,
            BackupManager(context, db.channelDao(), db.vodStreamDao(), db.seriesDao(), db.watchlistDao(),
                db.reminderDao(), db.settingsDao(), db.categoryDao(), repository, profiles, db.favoriteDao()),
            profiles,
            UpdateRepository(updates, context),
            endpoints,
            context,
        )
    }

    /** The settings DataStore outlives a test: leave it empty for the next. */
    @After
    fun clearSettings() = freshSettingsStore(context)

    /** Runs the main looper until the stored settings satisfy [done]. */
    private fun SettingsViewModel.awaitSettings(done: (AppSettings) -> Boolean): AppSettings {
        // At most 200 rounds of idling the looper and sleeping 10 ms. On failure, the error
        // message includes the last settings read.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val settings = runBlocking { repository.settingsFlow.first() }
            if (done(settings)) return settings
            Thread.sleep(10)
        }
        error("settings never matched: " + runBlocking { repository.settingsFlow.first() })
    }

    @Test
    fun settingsChoicesParentalPinAndClearCacheTakeEffect() = runBlocking {
        freshSettingsStore(context)
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val vm = viewModel(db)

        // Going by the checks below, these four calls together leave the refresh interval at 9
        // hours, the format at m3u8, an external player package set and TMDB enabled.
        OffsetAdjustLambda(vm, AppSettings(), 1).invoke()
        PlayerChoiceLambda(vm, 1).invoke()
        PlayerChoiceLambda(vm, 4).invoke()
        PlayerChoiceLambda(vm, 7).invoke()
        // Waits on the fields written by the later calls; the earlier values are then asserted
        // directly.
        var settings = vm.awaitSettings { it.tmdbEnabled && it.externalPlayerPackage.isNotEmpty() }
        assertEquals(9, settings.epgRefreshHours)
        assertEquals("m3u8", settings.streamFormat)
        assertEquals("org.videolan.vlc", settings.externalPlayerPackage)
        // Choice 8 turns TMDB off again, and the wait confirms it.
        PlayerChoiceLambda(vm, 8).invoke()
        vm.awaitSettings { !it.tmdbEnabled }

        UpdatePin(vm, "1234").invoke(this)
        SaveLockedCategories(vm, setOf("2")).invoke(this)
        // A wrong PIN sets "Incorrect PIN" and leaves controls enabled but locked, with category 2
        // hidden.
        VerifyParentalPin(vm, "9999").invoke(this)
        assertEquals("Incorrect PIN", vm.settingsFlow.value.statusMessage)
        settings = vm.repository.settingsFlow.first()
        assertTrue(settings.parentalControlsEnabled && !settings.parentalUnlocked)
        assertEquals(setOf("2"), settings.hiddenCategoryIds)
        // The right PIN both sets the status message and stores the unlocked state.
        VerifyParentalPin(vm, "1234").invoke(this)
        assertEquals("Parental controls unlocked", vm.settingsFlow.value.statusMessage)
        assertTrue(vm.repository.settingsFlow.first().parentalUnlocked)

        // Created before the clear, so the profile list afterwards shows that profiles are kept.
        val profile = vm.profileManager.createProfile("Kids", 0xFF34D399)
        // Favourites, recents and resume positions live on catalogue rows, which the clear keeps.
        val news = LiveStreamEntity(1, "News", "2", null, null, 0, 0, "ts", false, null)
        // Channel 1 is plain, channel 2 a favourite and channel 3 recently watched.
        db.channelDao().upsertStreams(listOf(news, news.copy(streamId = 2, isFavorite = true), news.copy(streamId = 3, lastWatchedAt = 5L)))
        val fog = VodStreamInfo(7, "Fog", "1", null, null, "mp4", 0L, false, 0L)
        // VOD 7 is plain, 8 a favourite and 9 has a 60,000 ms resume position.
        db.vodStreamDao().upsertVodStreams(listOf(fog, fog.copy(streamId = 8, isFavorite = true), fog.copy(streamId = 9, resumePositionMs = 60_000L)))
        val series = db.seriesDao()
        AppHelpers.runInTransaction(series.db, DeleteIdsCallable(series, listOf(SeriesEntity(5, "Lanterns", "1", null, null, false, 0L), SeriesEntity(6, "Moor", "1", null, null, false, 0L)), 1))
        val pilot = Episode(50, 5, 1, 1, "Pilot", "mp4", null, null, null, 0L)
        // Episodes 50 and 51 belong to series 5, and only 51 has a position; episode 60 belongs to
        // series 6.
        AppHelpers.runInTransaction(series.db, DaoWriteTask(series, 6, arrayListOf(pilot, pilot.copy(id = 51, resumePositionMs = 30_000L), pilot.copy(id = 60, seriesId = 6))))
        ClearCatalogCache(vm).invoke(this)
        assertEquals("Catalog cache cleared", vm.settingsFlow.value.statusMessage)
        // Traced from the seeds: channels 2 and 3 remain, VOD 8 and 9 remain, and series 5 remains
        // because episode 51 holds a position. Only rows carrying user state survive the clear.
        assertEquals(listOf(2, 3), db.channelDao().getAllStreams().map { it.streamId }.sorted())
        assertEquals(listOf(8, 9), db.vodStreamDao().loadAllVodStreams().map { it.streamId }.sorted())
        assertEquals(listOf(5), series.getAllSeries().map { it.id })
        assertEquals(listOf(51), series.getResumedEpisodes().map { it.id })
        assertEquals(listOf(profile), db.settingsDao().getProfiles())
        // The clear touches catalogue rows only; the TMDB setting written earlier is unchanged.
        assertFalse(vm.repository.settingsFlow.first().tmdbEnabled)
        db.close()
    }

    @Test
    fun exportedBackupRestoresOnAFreshDatabaseAndOtherFilesAreRefused() = runBlocking {
        val file = File(context.cacheDir, "backup.json")
        val uri = Uri.fromFile(file)
        val news = LiveStreamEntity(101, "News", "1", null, null, 0, 0, "ts", false, null)
        val source = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val vm = viewModel(source)
        // Channel 101 is stored as a favourite so the export has a favourite to carry.
        source.channelDao().upsertStreams(listOf(news.copy(isFavorite = true)))
        // As in the app, Default is there before Kids; the import makes the fresh install's Default (active) and adds Kids.
        vm.profileManager.ensureActiveProfile()
        val kids = vm.profileManager.createProfile("Kids", 0xFF34D399)
        source.watchlistDao().insert(WatchlistEntity("vod-7", "vod", 7, "Fog", null, null, 5L, kids.id))
        source.reminderDao().insert(Reminder(0, "news.uk", "News", 101, "Headlines", 60_000L, 120_000L, 0L, 1, kids.id))
        val group = source.categoryDao().insertGroup(GroupEntity(0, kids.id, "Evening", 0))
        source.categoryDao().insertMember(ChannelGroupMemberEntity(101, group, 0))
        // Writes the backup through the file URI. The messages flow reports the result.
        ExportProfile(vm, uri).invoke(this)
        assertEquals("Profile exported.", vm.messages.value)
        assertTrue(file.readText().startsWith("{\"version\":2,"))
        source.close()

        val fresh = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // The fresh database already has channel 101 without the favourite flag; the import has to
        // mark it.
        fresh.channelDao().upsertStreams(listOf(news))
        val restored = viewModel(fresh)
        ImportProfile(restored, uri).invoke(this)
        assertEquals("Imported 3 items.", restored.messages.value)
        assertTrue(fresh.channelDao().getAllStreams().single().isFavorite)
        // Two profiles after import: the fresh install's Default and the imported Kids.
        assertEquals(listOf("Default", "Kids"), fresh.settingsDao().getProfiles().map { it.name }.sorted())
        assertEquals("Fog", fresh.watchlistDao().getAll().single().title)
        assertEquals(1, fresh.reminderDao().getAll().single().leadMinutes)
        // Uses the group id from the source database, so the import has to keep that id for this
        // lookup to work.
        assertEquals(listOf(101), fresh.categoryDao().getStreamIds(group))

        file.writeText("<html>not a backup</html>")
        ImportProfile(restored, uri).invoke(this)
        // Content that is not JSON is refused with an "Import failed: " message rather than a
        // thrown exception.
        assertTrue(restored.messages.value!!.startsWith("Import failed: "))
        // Valid JSON of about 600,000 characters, 300,000 copies of "1," and a final 1, used to
        // hit the size limit.
        file.writeText("{\"version\":2,\"favorite_live_ids\":[" + "1,".repeat(300_000) + "1]}")
        ImportProfile(restored, uri).invoke(this)
        assertEquals("Import failed: Backup file is too large", restored.messages.value)
        fresh.close()
    }

    @Test
    fun newerUpdateOnTheBackendIsDownloadedAndVerifiedAndATamperedOneRefused() = runBlocking {
        // Starts the servers with a backend, which the update API and its auth go through.
        StandInServers.start(withBackend = true)
        val config = NetworkModule.provideEndpointConfig()
        val noTokens = object : AuthTokenStore {
            override fun save(tokens: AuthTokens) = Unit
            override fun clear() = Unit
            override fun current(): AuthTokens? = null
        }
        // The client needs a session provider and the session needs an API built on that client.
        // The lambda reads session only when a request calls it, after the assignment below.
        lateinit var session: BackendSessionManager
        val client = NetworkModule.provideOkHttpClient(config, noTokens) { session }
        val backend = NetworkModule.provideBackendRetrofit(client, NetworkModule.provideJson(), config)
        session = BackendSessionManager(NetworkModule.provideBackendAuthApi(backend), noTokens)
        val api = NetworkModule.provideUpdateApi(backend)
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val vm = viewModel(db, api, config)

        UpdateChecker(vm).invoke(this)
        // The backend advertises version 0.1.31 as newer.
        assertEquals("Update 0.1.31 is available.", vm.updateFlow.value.message)
        val update = vm.updateFlow.value.latest!!
        assertTrue(update.apkUrl.startsWith("https://127.0.0.1:"))
        // The same update with its URL switched to http must fail isTrustedUpdate.
        assertFalse(update.copy(apkUrl = update.apkUrl.replace("https:", "http:")).isTrustedUpdate(31, "com.kickass", config.backendHosts))

        VerifyUpdate(vm, update).invoke(this)
        val apk = vm.updateFlow.value.apkFileToInstall!!
        assertEquals("Update verified", vm.updateFlow.value.message)
        // The downloaded file's lowercase hex SHA-256 must equal the advertised sha256.
        assertEquals(update.sha256, MessageDigest.getInstance("SHA-256").digest(apk.readBytes()).joinToString("") { "%02x".format(it) })

        // Clears the previous message, so the next one can only come from the failed verification.
        vm.showUpdateMessage(null)
        // A digest the file does not match must leave no file to install.
        VerifyUpdate(vm, update.copy(sha256 = "0".repeat(64))).invoke(this)
        assertEquals("Update package could not be verified", vm.updateFlow.value.message)
        assertEquals(null, vm.updateFlow.value.apkFileToInstall)

        // The prompt at the app's start: Install downloads and verifies the package, then hands it to
        // the installer; Later dismisses the version.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        AndroidKeyStoreStandIn.register()
        val ui = LiveFixture()
        // Started again after LiveFixture() and before MainActivity is built, since that activity
        // shows the prompt the next clicks act on.
        StandInServers.start(withBackend = true)
        ui.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ui.click("Install")
        val installer = ui.awaitStarted()
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer gets a content URI under the app's updates authority that names the same
        // verified APK file.
        assertEquals("content://com.xtreamiptv.updates/updates/" + apk.name, installer.data.toString())
        ui.click("Later")
        ui.await("the prompt stays") { Unit.takeIf { "Update available" !in ui.texts() } }
        ui.db.close()
        // Leaves the servers running without a backend for later tests.
        StandInServers.start(withBackend = false)
        db.close()
    }
}
