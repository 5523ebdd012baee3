package app.di

import app.credentials.CredentialStore
import app.sync.BackdropRepository
import backdrop.BackdropViewModel
import backup.BackupManager
import catchup.CatchupRepository
import app.catchup.PlaybackUrlHolder
import dagger.internal.Provider
import epg.EpgCache
import epg.EpgGuideStore
import app.epg.EpgRepository
import app.groups.GroupManager
import groups.GroupRepository
import app.home.AppViewModel
import app.home.HomeViewModel
import home.LogoutViewModel
import app.live2.LiveStreamRepository
import live.StreamWatchdog
import app.auth.AuthViewModel
import app.auth.PortalLoginRepository
import notifications.Notifier
import app.playback.PlaybackUrlFactory
import playback.PlaybackViewModel
import app.playback.PlayerStateHolder
import app.login.ui.ProfileManager
import app.login.ui.ProfileViewModel
import app.live.GlobalSearchViewModel
import app.series.SeriesDetailViewModel
import app.series.SeriesRepository
import app.series.SeriesViewModel
import session.AuthService
import session.SessionManager
import app.settings.SettingsRepository
import app.settings.SettingsViewModel
import sync.SyncManager
import app.sync2.SyncScheduler
import theme.ThemeProvider
import app.update.UpdateRepository
import app.update.UpdateViewModel
import app.vod.VodRepository
import app.vod.VodViewModel

/**
 * Builds the object for one id. Shared dependencies come from appModule's providers, and the
 * serializer-backed arguments come from this instance.
 */
class ProviderFactory2(
    val appModule: AppModule,
    val serializer: IntegerSerializer,
    val id: Int
) : Provider<Any> {

    /**
     * Each call runs a constructor, so every get() returns a new object. Any reuse depends on the
     * caller keeping it.
     */
    override fun get(): Any {
        return when (id) {
            0 -> AppViewModel(
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // proxyStatusProvider(serializer) is evaluated on every call, so each UpdateViewModel
            // gets its own result.
            1 -> UpdateViewModel(
                appModule.updateRepositoryProvider.get() as UpdateRepository,
                appModule.epgRepositoryProvider.get() as EpgRepository,
                IntegerSerializer.proxyStatusProvider(serializer)
            )
            2 -> AuthViewModel(
                appModule.portalLoginRepositoryProvider.get() as PortalLoginRepository,
                appModule.sessionManagerProvider.get() as SessionManager
            )
            // Kotlin evaluates arguments left to right, so the providers' get() calls run in the
            // listed order. Reordering them changes which dependency is obtained first.
            3 -> PlaybackUrlHolder(
                appModule.catchupRepositoryProvider.get() as CatchupRepository,
                appModule.syncManagerProvider.get() as SyncManager,
                appModule.liveStreamRepositoryProvider.get() as LiveStreamRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            4 -> GroupManager(
                appModule.groupRepositoryProvider.get() as GroupRepository
            )
            // Each `as` cast throws ClassCastException if the AppModule field no longer yields
            // that type, so the field names and their binding ids must stay aligned.
            5 -> StreamWatchdog(
                appModule.liveStreamRepositoryProvider.get() as LiveStreamRepository,
                appModule.syncManagerProvider.get() as SyncManager,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.notifierProvider.get() as Notifier,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            6 -> GlobalSearchViewModel(
                appModule.syncManagerProvider.get() as SyncManager,
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlayerStateHolder,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            7 -> HomeViewModel(
                appModule.syncManagerProvider.get() as SyncManager,
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.settingsRepositoryProvider.get() as SettingsRepository,
                appModule.epgGuideStoreProvider.get() as EpgGuideStore,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlayerStateHolder
            )
            // Bindings 8, 13 and 17 take serializer.savedStateHandle, so every object they build
            // through one factory instance shares that handle.
            8 -> SyncScheduler(
                serializer.savedStateHandle,
                appModule.syncManagerProvider.get() as SyncManager,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.liveStreamRepositoryProvider.get() as LiveStreamRepository,
                appModule.playerStateHolderProvider.get() as PlayerStateHolder,
                appModule.groupRepositoryProvider.get() as GroupRepository,
                appModule.sessionManagerProvider.get() as SessionManager,
                appModule.authServiceProvider.get() as AuthService,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            9 -> LogoutViewModel(
                appModule.playbackUrlFactoryProvider.get() as PlaybackUrlFactory
            )
            10 -> {
                A0.J_2.G(appModule.repositoryProvider.get())
                // The repository for this binding is always null, so creation fails here.
                throw NullPointerException("repository")
            }
            11 -> PlaybackViewModel(
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.syncManagerProvider.get() as SyncManager,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlayerStateHolder,
                appModule.liveStreamRepositoryProvider.get() as LiveStreamRepository,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            12 -> ProfileViewModel(
                appModule.profileRepositoryProvider.get() as ProfileManager,
                appModule.sessionManagerProvider.get() as SessionManager,
                appModule.authServiceProvider.get() as AuthService
            )
            13 -> SeriesDetailViewModel(
                serializer.savedStateHandle,
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlayerStateHolder
            )
            14 -> SeriesViewModel(
                appModule.seriesRepositoryProvider.get() as SeriesRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.backdropRepositoryProvider.get() as BackdropRepository,
                appModule.epgCacheProvider.get() as EpgCache,
                appModule.sessionManagerProvider.get() as SessionManager,
                appModule.authServiceProvider.get() as AuthService,
                appModule.playerStateHolderProvider.get() as PlayerStateHolder,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            // Like binding 1, this asks proxyStatusProvider for a fresh value on each
            // construction.
            15 -> SettingsViewModel(
                appModule.settingsRepositoryProvider.get() as SettingsRepository,
                appModule.backupManagerProvider.get() as BackupManager,
                appModule.profileRepositoryProvider.get() as ProfileManager,
                appModule.updateRepositoryProvider.get() as UpdateRepository,
                appModule.epgRepositoryProvider.get() as EpgRepository,
                IntegerSerializer.proxyStatusProvider(serializer)
            )
            16 -> ThemeProvider(
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            17 -> VodViewModel(
                serializer.savedStateHandle,
                appModule.vodRepositoryProvider.get() as VodRepository,
                appModule.credentialStoreProvider.get() as CredentialStore,
                appModule.playerStateHolderProvider.get() as PlayerStateHolder,
                appModule.backdropRepositoryProvider.get() as BackdropRepository,
                appModule.epgCacheProvider.get() as EpgCache,
                appModule.sessionManagerProvider.get() as SessionManager,
                appModule.authServiceProvider.get() as AuthService,
                appModule.settingsRepositoryProvider.get() as SettingsRepository
            )
            18 -> BackdropViewModel(
                appModule.backdropRepositoryProvider.get() as BackdropRepository
            )
            else -> throw AssertionError(id)
        }
    }
}
