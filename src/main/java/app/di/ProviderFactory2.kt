/*
 * Builds one ViewModel per get call, choosing it by the integer id fixed at construction. Each
 * branch reads its dependencies from the AppModule component's provider fields and casts each
 * value to the constructor's parameter type, so a provider yielding another type fails with
 * ClassCastException. Ids 8, 13 and 17 also pass the savedStateHandle held by the serializer, and
 * id 15 passes a value computed from the serializer. Apart from the throwing branches, every call
 * constructs a fresh ViewModel; whether the injected dependencies are shared depends on the
 * component's providers.
 */
package app.di

import app.credentials.CredentialStore
import app.sync.BackdropRepository
import backdrop.BackdropViewModel
import categories.CategoriesViewModel
import backup.BackupManager
import app.catchup.PlaybackUrlHolder
import dagger.internal.Provider
import app.epg.EpgRepository
import app.groups.GroupManager
import app.home.AppViewModel
import app.home.HomeViewModel
import home.LogoutViewModel
import app.live2.LiveStreamRepository
import app.auth.AuthViewModel
import app.auth.PortalLoginRepository
import app.coroutine.ReminderScheduler
import app.catchup.CatchupViewModel
import app.epg.EpgViewModel
import app.live2.LiveTvViewModel
import app.sync.AppEndpointConfig
import app.playback.PlaybackUrlFactory
import app.playback.PlaybackViewModel
import app.login.ui.ProfileManager
import app.login.ui.ProfileViewModel
import app.live.GlobalSearchViewModel
import app.series.SeriesDetailViewModel
import app.series.SeriesRepository
import app.series.SeriesViewModel
import app.settings.SettingsRepository
import app.settings.SettingsViewModel
import app.sync2.SyncManager
import app.sync2.SyncScheduler
import app.ui.theme.ThemeViewModel
import app.update.UpdateRepository
import app.update.UpdateViewModel
import app.vod.VodRepository
import app.vod.VodViewModel

/**
 * appModule supplies the shared dependencies, serializer supplies per-request state, and id picks
 * the branch in get; all three stay fixed for the object's lifetime.
 */
class ProviderFactory2(
    val appModule: AppModule,
    val serializer: IntegerSerializer,
    val id: Int
) : Provider<Any> {

    /**
     * An id outside 0 to 19 falls to the else branch and throws AssertionError carrying that id.
     */
    override fun get(): Any {
        return when (id) {
            // Ids 0 and 16 both need only the settings repository.
            0 -> AppViewModel(
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // epgRepositoryProvider's value is cast to AppEndpointConfig here and in id 15, so
            // that provider must yield an object of that type.
            1 -> UpdateViewModel(
                appModule.updateRepositoryProvider.get() as UpdateRepository,
                appModule.epgRepositoryProvider.get() as AppEndpointConfig,
            )
            // sessionManagerProvider is cast to SyncManager here and in ids 3, 8, 12, 14, 17 and
            // 19.
            2 -> AuthViewModel(
                appModule.portalLoginRepositoryProvider.get() as PortalLoginRepository,
                appModule.sessionManagerProvider.get() as SyncManager
            )
            // syncManagerProvider is read as LiveStreamRepository here and in ids 5, 6, 7, 8 and
            // 11; liveStreamRepositoryProvider is read as EpgRepository here and in ids 5, 8 and
            // 11.
            3 -> CatchupViewModel(
                appModule.catchupRepositoryProvider.get() as PlaybackUrlHolder,
                appModule.syncManagerProvider.get() as LiveStreamRepository,
                appModule.liveStreamRepositoryProvider.get() as EpgRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.settingsRepositoryProvider.get() as SettingsRepository,
                appModule.sessionManagerProvider.get() as SyncManager
            )
            4 -> CategoriesViewModel(
                appModule.groupRepositoryProvider.get() as GroupManager
            )
            // This is the only branch that reads notifierProvider, cast to ReminderScheduler.
            5 -> EpgViewModel(
                appModule.liveStreamRepositoryProvider.get() as EpgRepository,
                appModule.syncManagerProvider.get() as LiveStreamRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.notifierProvider.get() as ReminderScheduler,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // playerStateHolderProvider is cast to PlaybackUrlFactory here and in ids 7, 8, 11,
            // 13, 14 and 17.
            6 -> GlobalSearchViewModel(
                appModule.syncManagerProvider.get() as LiveStreamRepository,
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlaybackUrlFactory,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // The backdrop dependency here comes from epgGuideStoreProvider, while id 18 gets its
            // BackdropRepository from backdropRepositoryProvider.
            7 -> HomeViewModel(
                appModule.syncManagerProvider.get() as LiveStreamRepository,
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.settingsRepositoryProvider.get() as SettingsRepository,
                appModule.epgGuideStoreProvider.get() as BackdropRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlaybackUrlFactory
            )
            // Takes nine arguments, the saved state first; authServiceProvider is cast to
            // SyncScheduler here and in id 12.
            8 -> LiveTvViewModel(
                serializer.savedStateHandle,
                appModule.syncManagerProvider.get() as LiveStreamRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.liveStreamRepositoryProvider.get() as EpgRepository,
                appModule.playerStateHolderProvider.get() as PlaybackUrlFactory,
                appModule.groupRepositoryProvider.get() as GroupManager,
                appModule.sessionManagerProvider.get() as SyncManager,
                appModule.authServiceProvider.get() as SyncScheduler,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // Reads playbackUrlFactoryProvider (id 25), a different provider from the
            // playerStateHolderProvider used as PlaybackUrlFactory in the other branches.
            9 -> LogoutViewModel(
                appModule.playbackUrlFactoryProvider.get() as PlaybackUrlFactory
            )
            10 -> {
                A0.J_2.G(appModule.repositoryProvider.get())
                // The repository for this binding is always null, so creation fails here.
                throw NullPointerException("repository")
            }
            // Has seven dependencies and no saved state, so every instance is built from
            // component-wide objects only.
            11 -> PlaybackViewModel(
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.syncManagerProvider.get() as LiveStreamRepository,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlaybackUrlFactory,
                appModule.liveStreamRepositoryProvider.get() as EpgRepository,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // The SyncScheduler passed here is the same object as AppModule's
            // syncSchedulerProvider alias.
            12 -> ProfileViewModel(
                appModule.profileRepositoryProvider.get() as ProfileManager,
                appModule.sessionManagerProvider.get() as SyncManager,
                appModule.authServiceProvider.get() as SyncScheduler
            )
            // Takes the serializer's saved state first, like ids 8 and 17.
            13 -> SeriesDetailViewModel(
                serializer.savedStateHandle,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlaybackUrlFactory
            )
            // Needs the same five dependencies as VodViewModel, except that the series repository
            // replaces the VOD repository and there is no saved state.
            14 -> SeriesViewModel(
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.sessionManagerProvider.get() as SyncManager,
                appModule.playerStateHolderProvider.get() as PlaybackUrlFactory,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // proxyStatusProvider(serializer) is evaluated on every call, so each SettingsViewModel
            // gets its own result.
            15 -> SettingsViewModel(
                appModule.settingsRepositoryProvider.get() as SettingsRepository,
                appModule.backupManagerProvider.get() as BackupManager,
                appModule.profileRepositoryProvider.get() as ProfileManager,
                appModule.updateRepositoryProvider.get() as UpdateRepository,
                appModule.epgRepositoryProvider.get() as AppEndpointConfig,
                IntegerSerializer.proxyStatusProvider(serializer)
            )
            // Same single dependency as id 0.
            16 -> ThemeViewModel(
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // Takes the serializer's saved state first, then five providers from the component.
            17 -> VodViewModel(
                serializer.savedStateHandle,
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlaybackUrlFactory,
                appModule.sessionManagerProvider.get() as SyncManager,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // Only branch reading backdropRepositoryProvider.
            18 -> BackdropViewModel(
                appModule.backdropRepositoryProvider.get() as BackdropRepository
            )
            // Calls watchlistDao() directly on the AppDatabase from appDatabaseProvider, without
            // going through a companion provide function.
            19 -> app.watchlist.WatchlistViewModel(
                (appModule.appDatabaseProvider.get() as com.xtreamiptv.core.database.AppDatabase).watchlistDao(),
                appModule.profileRepositoryProvider.get() as ProfileManager,
                appModule.sessionManagerProvider.get() as SyncManager
            )
            else -> throw AssertionError(id)
        }
    }
}
