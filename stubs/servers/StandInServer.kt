// Base of the stand-in servers (panel, backend, TMDB): one JDK HttpServer on 127.0.0.1 with a port
// chosen at start, its data read from a JSON file beside the server class on the class path.
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request as the handlers see it: path without leading slash, decoded query, body text. */
class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: String,
    private val exchange: HttpExchange,
) {
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** scheme://host:port as the client addressed this server. */
    val origin: String get() = (if (exchange is HttpsExchange) "https://" else "http://") +
        (header("Host") ?: "127.0.0.1:${exchange.localAddress.port}")

    val json: JsonObject? get() = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
}

class Reply(val status: Int, val type: String, val body: ByteArray) {
    companion object {
        fun json(value: JsonElement, status: Int = 200) = Reply(status, "application/json", value.toString().toByteArray())

        fun text(status: Int, text: String, type: String = "text/plain") = Reply(status, type, text.toByteArray())

        fun error(status: Int, message: String) = json(buildJsonObject { put("error", JsonPrimitive(message)) }, status)
    }
}

/** [secure]: served over HTTPS with the certificate of [TlsIdentity]. */
abstract class StandInServer(dataFile: String, private val secure: Boolean = false) {
    protected val data: JsonObject = Json.parseToJsonElement(
        (javaClass.getResource(dataFile) ?: error("$dataFile not on the class path")).readText()
    ).jsonObject

    private var server: HttpServer? = null

    val baseUrl: String get() = (if (secure) "https" else "http") + "://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}"

    protected abstract fun handle(request: Request): Reply

    fun start() {
        if (server != null) return
        val pool = Executors.newCachedThreadPool { Thread(it, javaClass.simpleName).apply { isDaemon = true } }
        val address = InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0)
        server = (if (secure) HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(TlsIdentity.serverContext) }
            else HttpServer.create(address, 0)).apply {
            createContext("/") { exchange -> serve(exchange) }
            executor = pool
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            handle(Request(
                exchange.requestMethod,
                uri.rawPath.trimStart('/'),
                parseQuery(uri.rawQuery),
                exchange.requestBody.readBytes().decodeToString(),
                exchange,
            ))
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        exchange.responseHeaders.set("Content-Type", reply.type)
        val head = exchange.requestMethod == "HEAD"
        exchange.sendResponseHeaders(reply.status, if (head || reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (!head) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    companion object {
        fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val name = pair.substringBefore('=')
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
    }
}
