/*
 * Holds the app's dependency graph: most fields are providers made in init from this component and
 * an integer id, and the companion functions return DAOs taken from the shared AppDatabase in
 * appDatabaseProvider. Init assigns the providers in a fixed order. Binding 4 starts as a
 * DelegateFactory placeholder and gets its real provider only after ids 11, 10 and 6 exist. Two
 * fields are aliases, not new providers: httpClientProvider is binding11Provider and
 * syncSchedulerProvider is authServiceProvider. injectXtreamIptvApp gives the application a worker
 * factory whose single map entry points the EPG sync worker name at binding0Provider.
 */
package app.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import android.support.v4.media.session.ProvidesChecks
import com.xtreamiptv.XtreamIptvApp
import com.xtreamiptv.core.database.AppDatabase
import app.worker.EpgWorkerFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import app.model.ChannelGroupDao
import app.model.EpgDao
import app.model.FavoriteDao
import app.model.LiveStreamDao
import app.model.LiveStreamDao2
import app.model.ProfileDao
import app.model.SeriesDao
import notifications.NotifierEntryPoint
import providers.ScopedProviders

/**
 * The constructor only stores applicationContextModule; every other field is assigned during
 * construction, either in its declaration or in init.
 */
class AppModule(
    val applicationContextModule: ApplicationContextModule
) : AppComponent, NotifierEntryPoint, GeneratedComponent, SingletonComponent {

    /**
     * Points at this same instance; Kotlin runs property initializers and init in declaration
     * order, so self is set before init starts.
     */
    val self: AppModule = this
    val credentialStoreProvider: Provider<*>
    val binding5Provider: Provider<*>
    val epgRepositoryProvider: Provider<*>
    val binding9Provider: Provider<*>
    val binding8Provider: Provider<*>
    /**
     * Typed as DelegateFactory rather than Provider so init can attach the real provider later;
     * Dagger's DelegateFactory throws IllegalStateException if get is called before that happens.
     */
    val binding4Provider: DelegateFactory<Any>
    val binding11Provider: Provider<*>
    val binding10Provider: Provider<*>
    val binding6Provider: Provider<*>
    val binding3Provider: Provider<*>
    val binding12Provider: Provider<*>
    val appDatabaseProvider: Provider<*>
    val binding14Provider: Provider<*>
    @JvmField
    val liveStreamRepositoryProvider: Provider<*>
    val binding0Provider: Provider<*>
    val binding16Provider: Provider<*>
    val binding15Provider: Provider<*>
    val profileRepositoryProvider: Provider<*>
    val binding20Provider: Provider<*>
    val sessionManagerProvider: Provider<*>
    val authServiceProvider: Provider<*>
    val notifierProvider: Provider<*>
    val binding23Provider: Provider<*>
    @JvmField
    val settingsRepositoryProvider: Provider<*>
    val binding24Provider: Provider<*>
    val playbackUrlFactoryProvider: Provider<*>
    val binding26Provider: Provider<*>
    val binding28Provider: Provider<*>
    val updateRepositoryProvider: Provider<*>
    val portalLoginRepositoryProvider: Provider<*>
    val binding34Provider: Provider<*>
    val binding33Provider: Provider<*>
    val binding32Provider: Provider<*>
    @JvmField
    val playerStateHolderProvider: Provider<*>
    val catchupRepositoryProvider: Provider<*>
    val syncManagerProvider: Provider<*>
    val groupRepositoryProvider: Provider<*>
    val binding39Provider: Provider<*>
    val binding38Provider: Provider<*>
    val vodRepositoryProvider: Provider<*>
    val seriesRepositoryProvider: Provider<*>
    val epgGuideStoreProvider: Provider<*>
    val binding43Provider: Provider<*>
    val repositoryProvider: Provider<*>
    val backdropRepositoryProvider: Provider<*>
    val epgCacheProvider: Provider<*>
    val backupManagerProvider: Provider<*>
    @JvmField
    val analyticsProvider: Provider<*>
    @JvmField
    val httpClientProvider: Provider<*>
    @JvmField
    val profileExportStrategyFactoryProvider: Provider<*>
    @JvmField
    val syncSchedulerProvider: Provider<*>
    @JvmField
    val reminderDaoProvider: Provider<*>

    /**
     * Order matters here: a val not yet assigned still reads as null during construction, so any
     * provider that looks up another field while being created must come after it. The ids are
     * deliberately not in numeric order, for example id 2 is created only after ids 3 through 14.
     */
    init {
        credentialStoreProvider = ScopedProviders.create(this, 1)
        binding5Provider = ScopedProviders.create(this, 5)
        epgRepositoryProvider = ScopedProviders.create(this, 7)
        binding9Provider = ScopedProviders.create(this, 9)
        binding8Provider = ScopedProviders.create(this, 8)
        // The placeholder already exists when ids 11, 10 and 6 are created, so they can be handed
        // binding4Provider even though its real provider is made afterwards.
        binding4Provider = DelegateFactory()
        binding11Provider = ScopedProviders.create(this, 11)
        binding10Provider = ScopedProviders.create(this, 10)
        binding6Provider = ScopedProviders.create(this, 6)
        // Binding 4 takes part in a dependency cycle, so it is wired through a delegate.
        val delegateFactory = binding4Provider
        val delegate = ScopedProviders.create(this, 4)
        // Dagger's setDelegate fills the placeholder once and throws IllegalStateException if a
        // delegate was already set, so binding 4 must be wired exactly here and only once.
        DelegateFactory.setDelegate(delegateFactory, delegate)
        binding3Provider = ScopedProviders.create(this, 3)
        binding12Provider = ScopedProviders.create(this, 12)
        appDatabaseProvider = ScopedProviders.create(this, 13)
        binding14Provider = ScopedProviders.create(this, 14)
        liveStreamRepositoryProvider = ScopedProviders.create(this, 2)
        // Binding 0 is built differently from the rest: a ProviderFactory with id 0, stored in an
        // e4.e_2 object instead of coming from ScopedProviders.create.
        val switchingProvider = ProviderFactory(this, 0)
        val singleCheck = e4.e_2()
        singleCheck.b = e4.e_2.c
        singleCheck.a = switchingProvider
        binding0Provider = singleCheck
        binding16Provider = ScopedProviders.create(this, 16)
        binding15Provider = ScopedProviders.create(this, 15)
        profileRepositoryProvider = ScopedProviders.create(this, 18)
        binding20Provider = ScopedProviders.create(this, 20)
        sessionManagerProvider = ScopedProviders.create(this, 19)
        authServiceProvider = ScopedProviders.create(this, 21)
        notifierProvider = ScopedProviders.create(this, 17)
        binding23Provider = ScopedProviders.create(this, 23)
        settingsRepositoryProvider = ScopedProviders.create(this, 22)
        binding24Provider = ScopedProviders.create(this, 24)
        playbackUrlFactoryProvider = ScopedProviders.create(this, 25)
        binding26Provider = ScopedProviders.create(this, 26)
        binding28Provider = ScopedProviders.create(this, 28)
        updateRepositoryProvider = ScopedProviders.create(this, 27)
        portalLoginRepositoryProvider = ScopedProviders.create(this, 29)
        binding34Provider = ScopedProviders.create(this, 34)
        binding33Provider = ScopedProviders.create(this, 33)
        binding32Provider = ScopedProviders.create(this, 32)
        playerStateHolderProvider = ScopedProviders.create(this, 31)
        catchupRepositoryProvider = ScopedProviders.create(this, 30)
        syncManagerProvider = ScopedProviders.create(this, 35)
        groupRepositoryProvider = ScopedProviders.create(this, 36)
        binding39Provider = ScopedProviders.create(this, 39)
        binding38Provider = ScopedProviders.create(this, 38)
        vodRepositoryProvider = ScopedProviders.create(this, 37)
        seriesRepositoryProvider = ScopedProviders.create(this, 40)
        epgGuideStoreProvider = ScopedProviders.create(this, 41)
        binding43Provider = ScopedProviders.create(this, 43)
        repositoryProvider = ScopedProviders.create(this, 42)
        backdropRepositoryProvider = ScopedProviders.create(this, 44)
        epgCacheProvider = ScopedProviders.create(this, 45)
        backupManagerProvider = ScopedProviders.create(this, 46)
        analyticsProvider = ScopedProviders.create(this, 47)
        // Alias, not a new provider: httpClientProvider and binding11Provider are the same object,
        // so both yield whatever binding 11 yields.
        httpClientProvider = binding11Provider
        profileExportStrategyFactoryProvider = ScopedProviders.create(this, 48)
        // Also an alias: syncSchedulerProvider is authServiceProvider (id 21), the provider that
        // ProviderFactory2 casts to SyncScheduler.
        syncSchedulerProvider = authServiceProvider
        // Like binding 0 this uses a bare ProviderFactory, id 49, but here it is stored directly
        // without the wrapper.
        reminderDaoProvider = ProviderFactory(this, 49)
    }

    /**
     * Each call assigns a new EpgWorkerFactory to app.workerFactory; its map has one key, the
     * fully qualified EpgSyncWorker class name, paired with binding0Provider.
     */
    override fun injectXtreamIptvApp(app: XtreamIptvApp) {
        app.workerFactory = EpgWorkerFactory(T2.u0_2(mapOf("com.xtreamiptv.epg.EpgSyncWorker" to binding0Provider)))
    }

    /**
     * Each provide function follows the same steps: get the database from appDatabaseProvider,
     * cast it to AppDatabase (ClassCastException for any other type), call one DAO accessor and
     * pass the DAO to ProvidesChecks.checkProvided before returning it.
     */
    companion object {

        /**
         * Needs the component's init to have finished, because appDatabaseProvider is null until
         * it is assigned there.
         */
        @JvmStatic
        fun provideEpgDao(component: AppModule): EpgDao {
            // get() runs on every call, so whether all DAOs share one database depends on the
            // provider created for id 13.
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao = database.epgDao()
            ProvidesChecks.checkProvided(dao)
            return dao
        }

        /**
         * Returns favoriteDao() from the same database.
         */
        @JvmStatic
        fun provideFavoriteDao(component: AppModule): FavoriteDao {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao = database.favoriteDao()
            ProvidesChecks.checkProvided(dao)
            return dao
        }

        /**
         * Returns categoryDao(), typed as ChannelGroupDao.
         */
        @JvmStatic
        fun provideCategoryDao(component: AppModule): ChannelGroupDao {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao = database.categoryDao()
            ProvidesChecks.checkProvided(dao)
            return dao
        }

        /**
         * Returns seriesDao() from the same database.
         */
        @JvmStatic
        fun provideSeriesDao(component: AppModule): SeriesDao {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao = database.seriesDao()
            ProvidesChecks.checkProvided(dao)
            return dao
        }

        /**
         * Returns settingsDao(), typed as ProfileDao.
         */
        @JvmStatic
        fun provideSettingsDao(component: AppModule): ProfileDao {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao = database.settingsDao()
            ProvidesChecks.checkProvided(dao)
            return dao
        }

        /**
         * Returns channelDao(), typed as LiveStreamDao.
         */
        @JvmStatic
        fun provideChannelDao(component: AppModule): LiveStreamDao {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao = database.channelDao()
            ProvidesChecks.checkProvided(dao)
            return dao
        }

        /**
         * Returns recentDao(), typed as LiveStreamDao2.
         */
        @JvmStatic
        fun provideRecentDao(component: AppModule): LiveStreamDao2 {
            val database = component.appDatabaseProvider.get() as AppDatabase
            val dao = database.recentDao()
            ProvidesChecks.checkProvided(dao)
            return dao
        }
    }
}
