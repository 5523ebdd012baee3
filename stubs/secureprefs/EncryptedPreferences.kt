// Stand-in for androidx.security.crypto.EncryptedSharedPreferences under the invented name
// secureprefs.EncryptedPreferences: the library class is final, so this wraps the one the library
// creates (AES256_SIV keys, AES256_GCM values) and answers as those preferences.
package secureprefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedPreferences private constructor(prefs: SharedPreferences) : SharedPreferences by prefs {
    companion object {
        @JvmStatic
        fun create(context: Context, fileName: String, masterKey: MasterKey): EncryptedPreferences =
            EncryptedPreferences(
                EncryptedSharedPreferences.create(
                    context,
                    fileName,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                )
            )
    }
}
