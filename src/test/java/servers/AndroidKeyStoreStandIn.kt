// Stand-in for the device's Android keystore (the "AndroidKeyStore" security provider), which the
// Robolectric host lacks: AES keys generated under an alias and kept in memory for the run, so the
// first commit's EncryptedTokenStorage (security-crypto's MasterKey and EncryptedSharedPreferences)
// works unchanged. The tests and the start command register it before the app starts.
package servers

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Registered under the name AndroidKeyStore, so KeyStore and KeyGenerator lookups for that
 * provider resolve here. The key store and the generator share one alias map, so a key generated
 * under an alias is the key later read back under it.
 */
object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory Android keystore stand-in") {
    /**
     * Held by the object for the whole JVM run and across tests; only engineDeleteEntry removes
     * entries.
     */
    private val aliases = ConcurrentHashMap<String, SecretKey>()

    init {
        // Each entry maps a service type and algorithm to a class name that the JCA instantiates
        // by reflection, so Store and AesGenerator need public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /** Adds the provider once; later calls do nothing. */
    @Synchronized
    fun register() {
        // Checked by name, so repeated calls add the provider once; @Synchronized stops two
        // concurrent first calls from both adding it.
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = aliases[alias]
        override fun engineContainsAlias(alias: String) = aliases.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = aliases.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { aliases.remove(alias) }
        /**
         * Enumerates a copy of the keys, so later changes to the map do not affect it.
         */
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(aliases.keys.toList())
        override fun engineSize() = aliases.size
        /**
         * Load and store do nothing, because the map is the only storage.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // The cast throws ClassCastException for any key that is not a SecretKey.
            aliases[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * No creation time is stored, so any known alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (aliases.containsKey(alias)) Date() else null
        override fun engineIsCertificateEntry(alias: String) = false
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        /**
         * Only the spec-based init is accepted, because the key size and the alias both come from
         * KeyGenParameterSpec.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type fails this cast.
            spec = params as KeyGenParameterSpec
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialised" }
            // keySize is in bits: a 256-bit spec gives 32 random bytes.
            val bytes = ByteArray(spec.keySize / 8).also(random::nextBytes)
            // Saving under the spec's alias is what lets Store find the key afterwards, just as
            // keys generated by the device keystore are kept under their alias.
            return SecretKeySpec(bytes, "AES").also { aliases[spec.keystoreAlias] = it }
        }
    }
}
