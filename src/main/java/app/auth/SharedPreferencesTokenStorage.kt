/*
 * Persists AuthTokens as three entries in an EncryptedPreferences store and reads them back,
 * casting the holder's value on each call. current() treats a missing or blank token, or a missing
 * expiry, as no tokens at all.
 */
package app.auth

import common.PreferencesHolder
import secureprefs.EncryptedPreferences

class SharedPreferencesTokenStorage(
    private val prefs: PreferencesHolder
) : AuthTokenStore {
    override fun save(tokens: AuthTokens) {
        val encrypted = prefs.value as EncryptedPreferences
        // Each key is written in its own edit and apply rather than in one batch.
        encrypted.edit().putString(KEY_ACCESS_TOKEN, tokens.accessToken).apply()
        encrypted.edit().putString(KEY_REFRESH_TOKEN, tokens.refreshToken).apply()
        encrypted.edit().putLong(KEY_EXPIRES_AT, tokens.expiresAtEpochMillis).apply()
    }

    /**
     * Clears every key in the store, not only the three token keys.
     */
    override fun clear() {
        (prefs.value as EncryptedPreferences).edit().clear().apply()
    }

    override fun current(): AuthTokens? {
        val encrypted = prefs.value as EncryptedPreferences
        val accessToken = encrypted.getString(KEY_ACCESS_TOKEN, null)?.ifBlank { null } ?: return null
        val refreshToken = encrypted.getString(KEY_REFRESH_TOKEN, null)?.ifBlank { null } ?: return null
        // Long.MIN_VALUE marks an absent expiry, so a stored value equal to it also reads as no
        // tokens.
        val expiresAt = encrypted.getLong(KEY_EXPIRES_AT, Long.MIN_VALUE)
        if (expiresAt == Long.MIN_VALUE) return null
        return AuthTokens(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresAtEpochMillis = expiresAt
        )
    }

    private companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_EXPIRES_AT = "expires_at_epoch_millis"
    }
}
