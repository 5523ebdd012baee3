/*
 * Carries the endpoint configuration whose backendHosts ExternalPlayerLauncher checks before
 * handing a stream to an external player.
 */
package app.playback

import app.sync.AppEndpointConfig

class PlaybackLauncher(
    val endpointConfig: AppEndpointConfig,
)
