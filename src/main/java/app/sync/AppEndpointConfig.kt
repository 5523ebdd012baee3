/*
 * Derives host names from the optional backend and playback URLs once, at construction. A null or
 * unparsable URL gives a null host, and null hosts drop out of the lowercased host sets.
 */
package app.sync

import okhttp3.HttpUrl.Companion.toHttpUrl

data class AppEndpointConfig(
  val backendBaseUrl: String?,
  val playbackBaseUrl: String?,
  val panelBaseUrl: String?,
  val certificatePins: List<String>,
) {
  val backendHost: String? = backendBaseUrl?.hostOf()
  val playbackHost: String? = playbackBaseUrl?.hostOf()

  val hasBackendUrl: Boolean = backendBaseUrl != null
  /**
   * False when either host is missing; otherwise compared case-insensitively, so "API.x.com" and
   * "api.x.com" give false.
   */
  val hostsDiffer: Boolean = backendHost != null && playbackHost != null && !backendHost.equals(playbackHost, ignoreCase = true)

  val backendHosts: Set<String> = setOfNotNull(backendHost).lowerSet()
  val playbackHosts: Set<String> = setOfNotNull(playbackHost).lowerSet()
  /**
   * Holds at most two hosts, and hosts that differ only in case collapse into one.
   */
  val allHosts: Set<String> = setOfNotNull(backendHost, playbackHost).lowerSet()

  // Host of the URL, or null when the URL can't be parsed.
  private fun String.hostOf(): String? =
    try {
      toHttpUrl().host
    } catch (_: IllegalArgumentException) {
      null
    }

  private fun Set<String>.lowerSet(): Set<String> = mapTo(mutableSetOf()) { it.lowercase() }
}
