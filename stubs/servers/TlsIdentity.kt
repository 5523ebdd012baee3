// The stand-in backend's TLS identity: a self-signed certificate for 127.0.0.1 made with the JDK's
// keytool when first used, and a trust store (the JDK's CA certificates plus this one) that the
// JVM's trust settings point at, so clients trust the stand-in without the app changing.
package servers

import java.io.File
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object TlsIdentity {
    private const val PASSWORD = "stand-in"
    private val dir: File by lazy { kotlin.io.path.createTempDirectory("stand-in-tls").toFile().apply { deleteOnExit() } }

    private val keyStore: KeyStore by lazy {
        val file = File(dir, "server.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
            "-storetype", "PKCS12", "-keystore", file.path, "-storepass", PASSWORD, "-keypass", PASSWORD,
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) { "keytool failed: $output" }
        KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD.toCharArray()) } }
    }

    /** The server side: the key and certificate the HTTPS server presents. */
    val serverContext: SSLContext by lazy {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, PASSWORD.toCharArray())
        SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    /** Points the JVM's default trust store at the JDK's CA certificates plus the stand-in's. */
    fun trustInJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private val trustStore: File by lazy {
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        File(System.getProperty("java.home"), "lib/security/cacerts").takeIf { it.isFile }?.inputStream()?.use { input ->
            val cacerts = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(input, null) }
            for (alias in cacerts.aliases()) trust.setCertificateEntry(alias, cacerts.getCertificate(alias))
        }
        trust.setCertificateEntry("stand-in", keyStore.getCertificate("stand-in"))
        val file = File(dir, "trust.p12")
        file.outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
        file
    }
}
