package com.xtreamiptv

import android.app.Application
import androidx.work.Configuration
import app.crash.HttpErrorReporter
import app.crash.NoOpErrorReporter
import app.crash.ReportingExceptionHandler
import app.di.AppModule
import app.sync.AppEndpointConfig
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
        // Crashes go to the backend when one is configured; the endpoint settings are read at the first crash.
        val reporter by lazy {
            (appModule.epgRepositoryProvider.get() as AppEndpointConfig).backendBaseUrl?.let { HttpErrorReporter(okhttp3.OkHttpClient(), it) }
                ?: NoOpErrorReporter
        }
        Thread.setDefaultUncaughtExceptionHandler(
            ReportingExceptionHandler({ error, context -> reporter.report(error, context) }, Thread.getDefaultUncaughtExceptionHandler()),
        )
    }

    override fun generatedComponent(): AppModule = appModule

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
