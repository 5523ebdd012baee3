package app.di

import com.xtreamiptv.XtreamIptvApp

/** The application's injector: what the singleton component hands to the application at start. */
interface AppComponent {
    fun injectXtreamIptvApp(app: XtreamIptvApp)
}
