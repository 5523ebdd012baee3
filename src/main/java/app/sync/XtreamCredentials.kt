/*
 * Groups a server URL with the username and password used for it.
 */
package app.sync

data class XtreamCredentials(
  val serverUrl: String,
  val username: String,
  val password: String,
)
