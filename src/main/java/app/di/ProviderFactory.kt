/*
 * get() chooses what to build by id and takes its dependencies from the providers of singletons.
 * The provider fields are matched to bindings only by the cast at each use. For example,
 * epgRepositoryProvider is read as AppEndpointConfig, playerStateHolderProvider as
 * PlaybackUrlFactory, and sessionManagerProvider as SyncManager. The private helpers at the end
 * wrap the providers that are used most. A binding's dependencies are resolved through those
 * providers before its constructor runs.
 */
package app.di

import app.auth.BackendSessionManager
import app.auth.EncryptedTokenStorage
import app.auth.PortalLoginRepository
import app.catchup.PlaybackUrlHolder
import app.coroutine.ReminderScheduler
import app.credentials.CredentialStore
import app.epg.EpgRepository
import app.epg.XmltvParser
import app.groups.GroupManager
import app.live2.LiveStreamRepository
import app.login.ui.ProfileManager
import app.playback.ProfileRefresher
import app.playback.StreamUrlBuilder
import app.playback.DeviceProfileStore
import app.playback.PlaybackUrlFactory
import app.playback.PlaybackLauncher
import app.series.SeriesRepository
import app.settings.SettingsRepository
import app.settings.SettingsStore
import app.sync.AppEndpointConfig
import app.sync.BackdropRepository
import app.sync.CachedTitleResolver
import app.sync.TmdbService
import app.sync.XtreamService
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import app.update.UpdateRepository
import app.vod.VodRepository
import backup.BackupManager
import com.xtreamiptv.core.database.AppDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import di.InstanceProvider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The singleton component's switching provider: [id] names the binding, and get() builds it from
 * the other bindings of [singletons] (each of which is made once).
 */
class ProviderFactory(
    @JvmField val singletons: AppModule,
    @JvmField val id: Int,
) : e4.d_2<Any> {

    /**
     * The context is looked up again on each read rather than stored.
     */
    private val context get() = ApplicationContextModule_ProvideContextFactory.provideContext(singletons.applicationContextModule)

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (id) {
        // Binding 0 hands over this provider itself, so the worker's factory later reaches the
        // singletons through it.
        0 -> EpgSyncWorkerBinding(this)
        1 -> CredentialStore(context)
        // Each build gets a fresh XmltvParser. The services come from bindings 12 and 14, and the
        // config from binding 7.
        2 -> EpgRepository(
            singletons.binding12Provider.get() as XtreamService,
            singletons.binding14Provider.get() as app.sync.PlayerApi,
            singletons.epgRepositoryProvider.get() as AppEndpointConfig,
            AppModule.provideEpgDao(singletons),
            XmltvParser(),
        )
        // The panel Retrofit uses the shared client (11), JSON (5) and endpoint config (7).
        3 -> NetworkModule.providePanelRetrofit(client(), json(), endpointConfig())
        4 -> BackendSessionManager(
            singletons.binding6Provider.get() as app.auth.BackendAuthApi,
            singletons.binding9Provider.get() as app.auth.AuthTokenStore,
        )
        5 -> NetworkModule.provideJson()
        6 -> NetworkModule.provideBackendAuthApi(singletons.binding10Provider.get() as Retrofit)
        7 -> NetworkModule.provideEndpointConfig()
        9 -> EncryptedTokenStorage(context)
        10 -> NetworkModule.provideBackendRetrofit(client(), json(), endpointConfig())
        // binding4Provider is passed as a provider, not resolved. Resolving it here would loop: 4
        // needs BackendAuthApi (6), which needs the backend Retrofit (10), which needs this client
        // (11). The session manager is therefore built only when the interceptor first asks for
        // it.
        11 -> NetworkModule.provideOkHttpClient(
            endpointConfig(),
            singletons.binding9Provider.get() as app.auth.AuthTokenStore,
            singletons.binding4Provider as InstanceProvider<BackendSessionManager>,
        )
        12 -> NetworkModule.provideXtreamService(singletons.binding3Provider.get() as Retrofit)
        13 -> AppDatabase.getInstance(context)
        14 -> NetworkModule.providePlayerApi(singletons.binding10Provider.get() as Retrofit)
        // ActivityApi is created from the backend Retrofit, and bindings 17, 19 and 21 use it.
        16 -> singletons.binding10Provider.get().let { (it as Retrofit).create(app.sync.ActivityApi::class.java) }
        // The scheduler takes SyncManager from binding 19 and SyncScheduler from binding 21,
        // through the providers cast here.
        17 -> ReminderScheduler(
            context,
            database().reminderDao(),
            profileManager(),
            singletons.sessionManagerProvider.get() as SyncManager,
            singletons.authServiceProvider.get() as SyncScheduler,
        )
        18 -> ProfileManager(context, AppModule.provideSettingsDao(singletons))
        19 -> SyncManager(singletons.binding16Provider.get() as app.sync.ActivityApi, database(), profileManager())
        21 -> SyncScheduler(endpointConfig(), singletons.binding16Provider.get() as app.sync.ActivityApi)
        22 -> SettingsRepository(settingsStore(), singletons.credentialStoreProvider.get() as CredentialStore, database())
        23 -> SettingsStore(context)
        24 -> NetworkModule.provideUpdateApi(singletons.binding10Provider.get() as Retrofit)
        // The multi-view screen's share of the playback URL factory (binding 31).
        25 -> singletons.playerStateHolderProvider.get() as PlaybackUrlFactory
        27 -> UpdateRepository(singletons.binding24Provider.get() as app.update.UpdateApi, context)
        // PortalLoginRepository uses the same BackendSessionManager and token store that the
        // interceptor in binding 11 uses.
        29 -> PortalLoginRepository(
            singletons.binding12Provider.get() as XtreamService,
            singletons.binding6Provider.get() as app.auth.BackendAuthApi,
            singletons.binding4Provider.get() as BackendSessionManager,
            singletons.binding9Provider.get() as app.auth.AuthTokenStore,
            singletons.credentialStoreProvider.get() as CredentialStore,
            endpointConfig(),
        )
        // PlaybackUrlHolder wraps the PlaybackUrlFactory of binding 31, reached through
        // playerStateHolderProvider.
        30 -> PlaybackUrlHolder(singletons.playerStateHolderProvider.get() as PlaybackUrlFactory)
        // The playback chain runs 31 → 32 → 33 → 34, and each step takes the next one through its
        // provider.
        31 -> PlaybackUrlFactory(endpointConfig(), singletons.binding32Provider.get() as StreamUrlBuilder)
        32 -> StreamUrlBuilder(endpointConfig(), singletons.binding33Provider.get() as ProfileRefresher)
        33 -> ProfileRefresher(singletons.binding34Provider.get() as app.playback.RelayApi, endpointConfig())
        // The playback Retrofit is built inline, not through a provider, so each build of binding
        // 34 makes its own Retrofit. Its base URL is the playback host, or the backend when the
        // playback host is unset.
        34 -> NetworkModule.provideRelayApi(NetworkModule.providePlaybackRetrofit(client(), json(), endpointConfig()))
        35 -> LiveStreamRepository(
            singletons.binding12Provider.get() as XtreamService,
            singletons.binding14Provider.get() as app.sync.PlayerApi,
            endpointConfig(),
            AppModule.provideChannelDao(singletons),
            AppModule.provideRecentDao(singletons),
            profileManager(),
            settingsStore(),
        )
        36 -> GroupManager(AppModule.provideCategoryDao(singletons), profileManager())
        // VodRepository and SeriesRepository share one CachedTitleResolver, binding 38.
        37 -> VodRepository(
            singletons.binding12Provider.get() as XtreamService,
            singletons.binding14Provider.get() as app.sync.PlayerApi,
            endpointConfig(),
            database().vodStreamDao(),
            database().vodLibraryDao(),
            profileManager(),
            settingsStore(),
            singletons.binding38Provider.get() as CachedTitleResolver,
        )
        38 -> CachedTitleResolver(tmdbService())
        // Like binding 34, binding 39 builds its Retrofit inline, on the TMDB base URL.
        39 -> NetworkModule.provideTmdbService(NetworkModule.provideTmdbRetrofit(client(), json()))
        40 -> SeriesRepository(
            singletons.binding12Provider.get() as XtreamService,
            singletons.binding14Provider.get() as app.sync.PlayerApi,
            endpointConfig(),
            AppModule.provideSeriesDao(singletons),
            database().seriesLibraryDao(),
            profileManager(),
            settingsStore(),
            singletons.binding38Provider.get() as CachedTitleResolver,
        )
        41 -> BackdropRepository(tmdbService(), AppModule.provideChannelDao(singletons), settingsStore())
        // The player's last-played item, shared by the player and home (binding 42).
        42 -> app.playback.PlayerStateHolder()
        // The backdrop screen's share of the backdrop repository (binding 41).
        44 -> singletons.epgGuideStoreProvider.get() as BackdropRepository
        // BackupManager takes every DAO it saves or restores, together with the settings
        // repository (22) and the profile manager (18).
        46 -> BackupManager(
            context,
            AppModule.provideChannelDao(singletons),
            database().vodStreamDao(),
            AppModule.provideSeriesDao(singletons),
            database().watchlistDao(),
            database().reminderDao(),
            AppModule.provideSettingsDao(singletons),
            AppModule.provideCategoryDao(singletons),
            settingsRepository(),
            profileManager(),
            AppModule.provideFavoriteDao(singletons),
        )
        47 -> DeviceProfileStore(context)
        48 -> PlaybackLauncher(endpointConfig())
        // Binding 49 hands out the reminder DAO of the shared database rather than a new object.
        49 -> database().reminderDao()
        else -> throw AssertionError(id)
    }

    /**
     * Each helper resolves through a singleton provider and casts to the type that the binding is
     * known to hold.
     */
    private fun database() = singletons.appDatabaseProvider.get() as AppDatabase
    private fun json() = singletons.binding5Provider.get() as Json
    private fun client() = singletons.binding11Provider.get() as OkHttpClient
    private fun endpointConfig() = singletons.epgRepositoryProvider.get() as AppEndpointConfig
    private fun profileManager() = singletons.profileRepositoryProvider.get() as ProfileManager
    private fun settingsStore() = singletons.binding23Provider.get() as SettingsStore
    private fun settingsRepository() = singletons.settingsRepositoryProvider.get() as SettingsRepository
    private fun tmdbService() = singletons.binding39Provider.get() as TmdbService
}
