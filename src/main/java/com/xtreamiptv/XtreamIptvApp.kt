package com.xtreamiptv

import android.app.Application
import androidx.work.Configuration
import app.di.AppModule
import app.worker.EpgWorkerFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: it owns the singleton component the activities are filled from, and makes
 * WorkManager build its workers (the EPG sync) through the component's worker factory.
 */
class XtreamIptvApp : Application(), GeneratedComponentManager<AppModule>, Configuration.Provider {
    val appModule: AppModule by lazy { AppModule(ApplicationContextModule(this)) }

    lateinit var workerFactory: EpgWorkerFactory

    override fun onCreate() {
        appModule.injectXtreamIptvApp(this)
        super.onCreate()
    }

    override fun generatedComponent(): AppModule = appModule

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
