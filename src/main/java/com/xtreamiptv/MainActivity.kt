/*
 * Ties the activity to the app's dependency component and shows its Compose content. A listener
 * registered at construction runs when the context becomes available. The component it relies on
 * is built lazily from the application's appModule. onCreate starts two lifecycle-bound jobs, one
 * collecting settings and one loading the device profile off the main thread, and then sets the
 * content.
 */
package com.xtreamiptv

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.ComponentHolder
import app.di.CollectSettingsJob
import app.di.LoadDeviceProfileJob
import app.playback.ActivityInjector
import app.playback.DeviceProfileStore
import app.settings.SettingsRepository
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's one screen activity: filled from the app's component when its context is ready, it
 * follows the settings, probes the device's decoders once, and shows the app's screens.
 */
class MainActivity : d.l_2(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false

    /**
     * Must be filled before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var settingsRepository: SettingsRepository

    lateinit var deviceProfileStore: DeviceProfileStore

    /**
     * Written by ActivityCollector with each route value it receives.
     */
    @JvmField
    var lastRoute: String? = null

    /**
     * Built on first access. This needs the application to be an XtreamIptvApp, and any other
     * application class fails the cast.
     */
    private val component: ComponentHolder by lazy { ComponentHolder((application as XtreamIptvApp).appModule) }

    init {
        // Added in init so the listener exists before the context becomes available.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    /**
     * Both accessors return the same lazily built component.
     */
    fun getComponentManager(): Any = component

    override fun generatedComponent(): Any = component

    /**
     * Hilt's activity factory wraps the default one, so view models requested in this activity can
     * be supplied from the component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both jobs are cancelled when the activity's lifecycle is destroyed. This one runs on
        // lifecycleScope's main dispatcher.
        lifecycleScope.launch(block = CollectSettingsJob(this))
        // Dispatchers.Default keeps the device profile loading off the main thread.
        lifecycleScope.launch(Dispatchers.Default, block = LoadDeviceProfileJob(this))
        // The content is set right after both jobs are launched, so they run alongside the first
        // composition.
        @Suppress("UNCHECKED_CAST")
        setContent(content = u3.c_2.a as @Composable () -> Unit)
    }
}
