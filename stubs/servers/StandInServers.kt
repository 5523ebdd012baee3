// The start helper that tests and the start command share: starts the stand-in panel, backend and
// TMDB servers, makes the JVM trust the backend's certificate and points the app's settings (the
// system properties its endpoint settings read) at them.
package servers

import servers.backend.BackendServer
import servers.panel.PanelServer
import servers.tmdb.TmdbServer

object StandInServers {
    val panel = PanelServer()
    val backend = BackendServer()
    val tmdb = TmdbServer()

    /**
     * Starts the servers (once) and sets the panel and TMDB base URLs and the website's address (the
     * purchase screen's plans page, on the backend's host). [withBackend] also sets the
     * backend and playback base URLs, which switch the app to the backend; without it they are cleared.
     */
    @Synchronized
    fun start(withBackend: Boolean = false): StandInServers {
        TlsIdentity.trustInJvm()
        panel.start()
        backend.start()
        tmdb.start()
        System.setProperty("xtream.panelBaseUrl", panel.baseUrl)
        System.setProperty("xtream.tmdbBaseUrl", tmdb.baseUrl + "/3/")
        System.setProperty("xtream.websiteUrl", backend.baseUrl + "/plans")
        for (key in listOf("xtream.backendBaseUrl", "xtream.playbackBaseUrl")) {
            if (withBackend) System.setProperty(key, backend.baseUrl + "/") else System.clearProperty(key)
        }
        return this
    }

    @Synchronized
    fun stop() {
        listOf(panel, backend, tmdb).forEach { it.stop() }
        listOf("panelBaseUrl", "tmdbBaseUrl", "backendBaseUrl", "playbackBaseUrl", "websiteUrl").forEach { System.clearProperty("xtream.$it") }
    }
}
