// Stand-in for androidx.security.crypto.MasterKey.Builder under the invented name
// keystore.MasterKeyBuilder: hands on to the real builder; applyDefaultScheme is setKeyScheme(AES256_GCM).
package keystore

import android.content.Context
import androidx.security.crypto.MasterKey

class MasterKeyBuilder(context: Context) {
    private val builder = MasterKey.Builder(context)

    fun applyDefaultScheme(): MasterKeyBuilder = apply { builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }

    fun build(): MasterKey = builder.build()
}
