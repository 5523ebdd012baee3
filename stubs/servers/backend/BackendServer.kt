// Stand-in for the app's own backend: auth/login and auth/refresh (tokens with expiry), and behind
// the Bearer token api/sync/state (GET/POST, kept per user), api/activity, relay/session and the
// player/* catalogue, guide and streams; open to all: crash reports (POSTed to the base URL itself), the Android update
// manifest and its APK. Users, token lifetimes, update and catalogue come from backend.json. It
// speaks HTTPS with the certificate servers.TlsIdentity makes.
package servers.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import servers.Reply
import servers.Request
import servers.StandInServer
import servers.XtreamCatalogue
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class BackendServer : StandInServer("backend.json", secure = true) {
    private class Token(val user: String, val expiresAt: Long)

    private val catalogue = XtreamCatalogue(data.getValue("catalogue").jsonObject)
    private val users = data.getValue("users").jsonArray.map { it.jsonObject }
    private val update = data.getValue("update").jsonObject
    private val accessTokens = ConcurrentHashMap<String, Token>()
    private val refreshTokens = ConcurrentHashMap<String, Token>()

    /**
     * What the app sent: the last pushed sync state (at first the user's "sync" in backend.json, if
     * any) and activity events per user, crash reports in arrival order.
     */
    val syncStates = ConcurrentHashMap(users.filter { "sync" in it }.associate { it.str("username") to it.getValue("sync").jsonObject })
    val activity = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val crashReports = CopyOnWriteArrayList<JsonObject>()

    private val sessionMillis = data.getValue("relay_session_minutes").jsonPrimitive.int * 60_000L
    private val apkName = "${update.str("packageName")}-${update.str("versionName")}.apk"

    /** The update package: a zip holding the update's manifest entry (the stand-in signs nothing). */
    private val apk: ByteArray by lazy {
        // A real APK is a signed zip holding AndroidManifest.xml and compiled code, so Android
        // would refuse to install this one: it holds only update.json, the update entry from
        // backend.json. The sha256 that api/updates/android/latest reports is taken over these
        // same bytes, so a download still passes a checksum check.
        ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("update.json"))
                zip.write(update.toString().toByteArray())
                zip.closeEntry()
            }
        }.toByteArray()
    }

    override fun handle(request: Request): Reply {
        val now = System.currentTimeMillis()
        val post = request.method == "POST"
        when {
            post && request.path == "auth/login" -> {
                val body = request.json
                val user = users.firstOrNull {
                    it.str("username") == body?.get("username")?.jsonPrimitive?.content &&
                        it.str("password") == body?.get("password")?.jsonPrimitive?.content
                } ?: return Reply.error(401, "Invalid username or password")
                return issueTokens(user.str("username"), now)
            }
            post && request.path == "auth/refresh" -> {
                val token = request.json?.get("refreshToken")?.jsonPrimitive?.content
                val session = token?.let(refreshTokens::remove)?.takeIf { it.expiresAt > now }
                    ?: return Reply.error(401, "Invalid refresh token")
                return issueTokens(session.user, now)
            }
            post && request.path == "" -> {
                val report = request.json
                if (report?.get("error")?.jsonObject?.get("type") == null) return Reply.error(400, "error.type is required")
                crashReports.add(report)
                return Reply.json(buildJsonObject { put("id", crashReports.size) }, 201)
            }
            request.path == "api/updates/android/latest" -> return Reply.json(buildJsonObject {
                put("platform", "android")
                for (key in listOf("packageName", "versionName", "releaseNotes")) put(key, update.str(key))
                put("versionCode", update.getValue("versionCode").jsonPrimitive.int)
                put("apkUrl", "${request.origin}/downloads/$apkName")
                put("sha256", MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) })
            })
            request.path == "downloads/$apkName" -> return Reply(200, "application/vnd.android.package-archive", apk)
        }

        val user = request.header("Authorization")?.removePrefix("Bearer ")
            ?.let(accessTokens::get)?.takeIf { it.expiresAt > now }?.user
            ?: return Reply.error(401, "Missing or expired access token")
        val parts = request.path.split('/')
        return when {
            request.path == "api/sync/state" && post -> {
                val body = request.json ?: return Reply.error(400, "JSON body expected")
                val version = (syncStates[user]?.get("serverVersion")?.jsonPrimitive?.int ?: 0) + 1
                val state = JsonObject(body - "clientVersion" + mapOf(
                    "serverVersion" to JsonPrimitive(version),
                    "updatedAt" to JsonPrimitive(now),
                ))
                syncStates[user] = state
                Reply.json(state)
            }
            request.path == "api/sync/state" -> Reply.json(syncStates[user] ?: buildJsonObject { put("serverVersion", 0); put("updatedAt", 0) })
            request.path == "api/activity" && post -> {
                val event = request.json?.takeIf { !it["action"]?.jsonPrimitive?.content.isNullOrBlank() }
                    ?: return Reply.error(400, "action is required")
                activity.getOrPut(user) { CopyOnWriteArrayList() }.add(event)
                Reply.json(buildJsonObject { put("accepted", true) }, 202)
            }
            request.path == "relay/session" -> Reply.json(buildJsonObject {
                put("sessionId", UUID.nameUUIDFromBytes("$user:${now / sessionMillis}".toByteArray()).toString())
                put("expiresAtEpochMillis", (now / sessionMillis + 1) * sessionMillis)
                put("playbackBaseUrl", request.origin + "/")
            })
            request.path == "player/epg/xmltv" -> Reply.text(200, catalogue.xmltv(now), "application/xml")
            request.path == "player/series/info/${parts.last()}" ->
                parts.last().toIntOrNull()?.let(catalogue::seriesInfo)?.let { Reply.json(it) } ?: Reply.error(404, "No such series")
            parts.size == 3 && parts[0] == "player" && parts[2] == "categories" && parts[1] in setOf("live", "vod", "series") ->
                Reply.json(catalogue.categories(parts[1]))
            request.path == "player/live/streams" -> Reply.json(catalogue.liveStreams(null))
            request.path == "player/vod/streams" -> Reply.json(catalogue.vodStreams(null))
            request.path == "player/series/streams" -> Reply.json(catalogue.seriesList(null))
            parts.size == 3 && parts[0] == "player" && parts[1] == "catchup" -> catchup(request, parts[2], now)
            parts.size == 3 && parts[0] == "player" && parts[1] in setOf("live", "movie", "series") -> catalogue.stream(parts[1], parts[2])
            else -> Reply.error(404, "Not found")
        }
    }

    private fun issueTokens(user: String, now: Long): Reply {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val expiresAt = now + data.getValue("access_token_minutes").jsonPrimitive.int * 60_000L
        accessTokens[access] = Token(user, expiresAt)
        refreshTokens[refresh] = Token(user, now + data.getValue("refresh_token_days").jsonPrimitive.int * XtreamCatalogue.DAY)
        return Reply.json(buildJsonObject {
            put("accessToken", access)
            put("refreshToken", refresh)
            put("expiresAtEpochMillis", expiresAt)
        })
    }

    /** player/catchup/{id}.{ext}?durationMinutes=&startTime= with startTime as yyyy-MM-dd:HH-mm (UTC) or epoch seconds. */
    private fun catchup(request: Request, file: String, now: Long): Reply {
        val startTime = request.query["startTime"].orEmpty()
        val start = startTime.toLongOrNull()?.times(1000) ?: runCatching {
            SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(startTime)!!.time
        }.getOrNull()
        val id = file.substringBefore('.').toIntOrNull()
        if (start == null || id == null || request.query["durationMinutes"]?.toIntOrNull() == null || !catalogue.hasArchive(id, start, now)) {
            return Reply.error(404, "No archive")
        }
        return catalogue.stream("live", file)
    }

    private fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content
}
