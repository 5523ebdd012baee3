/*
 * A ViewModel component holding one SavedStateHandle. Its Builder is filled by Hilt's factory and
 * then built. getHiltViewModelMap maps each class in VIEW_MODEL_IDS to a ProviderFactory2 that
 * carries this component and the class's id. ComponentHolder reads the same VIEW_MODEL_IDS keys,
 * so adding a ViewModel class here also registers it with the activity's factory.
 */
package app.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.AuthViewModel
import app.catchup.CatchupViewModel
import app.epg.EpgViewModel
import app.home.AppViewModel
import app.home.HomeViewModel
import app.live.GlobalSearchViewModel
import app.live2.LiveTvViewModel
import app.login.ui.ProfileViewModel
import app.playback.PlaybackViewModel
import app.series.SeriesDetailViewModel
import app.series.SeriesViewModel
import app.settings.SettingsViewModel
import app.ui.theme.ThemeViewModel
import app.update.UpdateViewModel
import app.vod.VodViewModel
import backdrop.BackdropViewModel
import categories.CategoriesViewModel
import home.LogoutViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * ViewModel component: one per ViewModel Hilt's factory makes, holding that ViewModel's
 * SavedStateHandle. Its map gives each ViewModel class the provider that builds it under its id.
 */
class IntegerSerializer(
    @JvmField val appModule: AppModule,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * A new map and new providers are made on each call. Each provider holds this component, so
     * the ViewModel it builds can reach this component's SavedStateHandle and appModule. Generics
     * are erased, so the cast to Provider<ViewModel> is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_MODEL_IDS.mapValues { (_, id) -> ProviderFactory2(appModule, this, id) as Provider<ViewModel> }

    /**
     * No ViewModel here is built with assisted injection, so this map is always empty.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Builds the component Hilt's factory asks for, with the handle of the ViewModel being made. */
    class Builder(private val appModule: AppModule) : ViewModelComponentBuilder {
        // The handle is null until savedStateHandle() is called. If build() runs first,
        // checkNotNull throws IllegalStateException.
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply {
            savedStateHandle = handle
        }

        // The lifecycle is dropped, because this component keeps none. The builder returns itself
        // so calls can still be chained.
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        // Each build makes a new component over the same appModule.
        override fun build(): ViewModelComponent = IntegerSerializer(appModule, checkNotNull(savedStateHandle))
    }

    /**
     * The id map is in a companion so that ComponentHolder can read the class set without a
     * component instance.
     */
    companion object {
        /** The ViewModel classes and the ids ProviderFactory2 builds them under. */
        @JvmField
        val VIEW_MODEL_IDS: Map<Class<*>, Int> = mapOf(
            AppViewModel::class.java to 0,
            UpdateViewModel::class.java to 1,
            AuthViewModel::class.java to 2,
            CatchupViewModel::class.java to 3,
            CategoriesViewModel::class.java to 4,
            EpgViewModel::class.java to 5,
            GlobalSearchViewModel::class.java to 6,
            HomeViewModel::class.java to 7,
            LiveTvViewModel::class.java to 8,
            LogoutViewModel::class.java to 9,
            PlaybackViewModel::class.java to 11,
            ProfileViewModel::class.java to 12,
            SeriesDetailViewModel::class.java to 13,
            SeriesViewModel::class.java to 14,
            SettingsViewModel::class.java to 15,
            ThemeViewModel::class.java to 16,
            VodViewModel::class.java to 17,
            BackdropViewModel::class.java to 18,
            app.watchlist.WatchlistViewModel::class.java to 19,
        )

        /** The application context, for the ViewModels that take one. */
        @JvmStatic
        fun proxyStatusProvider(serializer: IntegerSerializer): Context =
            ApplicationContextModule_ProvideContextFactory.provideContext(serializer.appModule.applicationContextModule)
    }
}
