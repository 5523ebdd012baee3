package app.credentials

import android.content.Context
import android.content.SharedPreferences
import app.sync.XtreamCredentials

/** The panel login that worked last, kept in the "xtream_credentials" preferences file. */
class CredentialStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("xtream_credentials", Context.MODE_PRIVATE)

    fun save(credentials: XtreamCredentials) {
        prefs.edit()
            .putString(KEY_SERVER_URL, credentials.serverUrl)
            .putString(KEY_USERNAME, credentials.username)
            .putString(KEY_PASSWORD, credentials.password)
            .apply()
    }

    /** Null until a login was saved, and again after the preferences are cleared. */
    fun get(): XtreamCredentials? {
        val serverUrl = prefs.getString(KEY_SERVER_URL, null) ?: return null
        val username = prefs.getString(KEY_USERNAME, null) ?: return null
        val password = prefs.getString(KEY_PASSWORD, null) ?: return null
        return XtreamCredentials(serverUrl, username, password)
    }

    private companion object {
        const val KEY_SERVER_URL = "server_url"
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
    }
}
