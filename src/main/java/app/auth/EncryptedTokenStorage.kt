/*
 * Keeps auth tokens in an encrypted preferences file named backend_auth_tokens, opened with a
 * master key, and passes every save, clear and read to SharedPreferencesTokenStorage.
 */
package app.auth

import android.content.Context
import common.PreferencesHolder
import keystore.MasterKeyBuilder
import secureprefs.EncryptedPreferences

class EncryptedTokenStorage(
    context: Context
) : AuthTokenStore {
    private val delegate: SharedPreferencesTokenStorage

    init {
        val masterKeyBuilder = MasterKeyBuilder(context)
        masterKeyBuilder.applyDefaultScheme()
        val masterKey = masterKeyBuilder.build()
        val encrypted = EncryptedPreferences.create(
            context,
            "backend_auth_tokens",
            masterKey
        )
        // The delegate is built once in init, so all three methods share the same encrypted file.
        delegate = SharedPreferencesTokenStorage(PreferencesHolder(23, encrypted))
    }

    override fun save(tokens: AuthTokens) = delegate.save(tokens)

    override fun clear() = delegate.clear()

    override fun current(): AuthTokens? = delegate.current()
}
