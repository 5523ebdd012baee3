/*
 * Sends a throwable as a JSON POST to baseUrl and returns whether the response status was a
 * success. Context values, the message and the stack trace pass through SecretRedactor before they
 * go out.
 */
package app.crash

import app.model.HttpRequestBuilder
import app.net.HttpClient
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.io.PrintWriter
import java.io.StringWriter

class HttpErrorReporter(private val httpClient: HttpClient, private val baseUrl: String) : ErrorReporter {

    override fun report(throwable: Throwable, context: Map<String, String>): Boolean {
        // Redact context values before building the request body
        val safeContext = buildJsonObject {
            // Each value is judged by its own key: "authToken" is hidden whole, while "url" set to
            // "a?token=x" becomes "a?[REDACTED]".
            context.forEach { (k, v) -> put(k, JsonPrimitive(SecretRedactor.redact(v, k))) }
        }

        val body = buildJsonObject {
            put("service", JsonPrimitive("android-app"))
            put("environment", JsonPrimitive("production"))
            put("appVersion", JsonPrimitive("0.1.30 (31)"))
            put("error", buildJsonObject {
                put("type", JsonPrimitive(throwable::class.java.name))
                // The empty key never matches the key pattern, so only secret-like parameters
                // inside the text are masked.
                put("message", JsonPrimitive(SecretRedactor.redact(throwable.message ?: "", "")))
                val writer = StringWriter()
                // The full trace text, including causes, is captured as one string so it can be
                // redacted.
                throwable.printStackTrace(PrintWriter(writer))
                put("stack", JsonPrimitive(SecretRedactor.redact(writer.toString(), "")))
            })
            put("context", safeContext)
        }

        val request = HttpRequestBuilder(2).apply {
            url(baseUrl)
            method("POST", N4.b_2.c(
                body.toString(),
                android.support.v4.media.session.b_2.z("application/json")
            ))
        }.build()

        // Any exception while sending yields false, and use closes the response after its status
        // is read.
        return runCatching {
            httpClient.newCall(request).execute().use { it.isSuccessful }
        }.getOrDefault(false)
    }
}
