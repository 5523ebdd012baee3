// Stand-in for an Xtream Codes panel: player_api.php (authenticate and the catalogue actions),
// xmltv.php, the stream paths /live|movie|series/{user}/{pass}/{id}.{ext} and
// /timeshift/{user}/{pass}/{minutes}/{yyyy-MM-dd:HH-mm}/{id}.{ext}. Users, catalogue and guide come
// from panel.json.
package servers.panel

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import servers.Reply
import servers.Request
import servers.StandInServer
import servers.XtreamCatalogue
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PanelServer : StandInServer("panel.json") {
    private val catalogue = XtreamCatalogue(data)
    private val users = data.getValue("users").jsonArray.map { it.jsonObject }

    override fun handle(request: Request): Reply {
        val parts = request.path.split('/')
        return when {
            request.path == "player_api.php" -> playerApi(request)
            request.path == "xmltv.php" -> activeUser(request.query["username"], request.query["password"])
                ?.let { Reply.text(200, catalogue.xmltv(System.currentTimeMillis()), "application/xml") }
                ?: Reply.text(401, "Unauthorized")
            // Any active user with matching credentials gets the stream, however many are already
            // open: max_connections is only reported in the login answer and never limits streams
            // here, where a real panel refuses streams past that limit.
            parts.size == 4 && parts[0] in setOf("live", "movie", "series") ->
                if (activeUser(parts[1], parts[2]) == null) Reply.text(401, "Unauthorized") else catalogue.stream(parts[0], parts[3])
            parts.size == 6 && parts[0] == "timeshift" -> timeshift(parts)
            else -> Reply.text(404, "Not found")
        }
    }

    private fun playerApi(request: Request): Reply {
        val q = request.query
        val user = user(q["username"], q["password"])
            ?: return Reply.json(buildJsonObject { putJsonObject("user_info") { put("auth", 0) } })
        val now = System.currentTimeMillis()
        val action = q["action"] ?: return Reply.json(login(user, request, now))
        if (status(user, now) != "Active") return Reply.json(buildJsonObject { putJsonObject("user_info") { put("auth", 0) } })
        val category = q["category_id"]
        return when (action) {
            "get_live_categories" -> Reply.json(catalogue.categories("live"))
            "get_vod_categories" -> Reply.json(catalogue.categories("vod"))
            "get_series_categories" -> Reply.json(catalogue.categories("series"))
            "get_live_streams" -> Reply.json(catalogue.liveStreams(category))
            "get_vod_streams" -> Reply.json(catalogue.vodStreams(category))
            "get_series" -> Reply.json(catalogue.seriesList(category))
            "get_series_info" -> q["series_id"]?.toIntOrNull()?.let(catalogue::seriesInfo)?.let { Reply.json(it) }
                ?: Reply.json(buildJsonObject { putJsonArray("episodes") {} })
            else -> Reply.error(400, "Unknown action $action")
        }
    }

    /** The authenticate answer: user_info from the data (expiry relative to now), server_info from the request. */
    private fun login(user: JsonObject, request: Request, now: Long): JsonObject = buildJsonObject {
        putJsonObject("user_info") {
            put("username", user.getValue("username").jsonPrimitive.content)
            put("password", user.getValue("password").jsonPrimitive.content)
            put("message", "")
            put("auth", 1)
            put("status", status(user, now))
            put("exp_date", expiry(user, now)?.let { (it / 1000).toString() })
            put("is_trial", if (user["is_trial"]?.jsonPrimitive?.boolean == true) "1" else "0")
            // Always reports no open connections, where a real panel counts the user's current
            // connections in active_cons.
            put("active_cons", "0")
            put("max_connections", user.getValue("max_connections").jsonPrimitive.int.toString())
            putJsonArray("allowed_output_formats") { add("m3u8"); add("ts") }
        }
        val hostPort = request.origin.removePrefix("http://")
        putJsonObject("server_info") {
            put("url", hostPort.substringBeforeLast(':'))
            put("port", hostPort.substringAfterLast(':'))
            put("https_port", "")
            put("server_protocol", "http")
            put("timezone", "UTC")
            put("timestamp_now", now / 1000)
            put("time_now", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(now))
        }
    }

    private fun timeshift(parts: List<String>): Reply {
        if (activeUser(parts[1], parts[2]) == null) return Reply.text(401, "Unauthorized")
        val start = runCatching {
            SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(parts[4])!!.time
        }.getOrNull()
        val id = parts[5].substringBefore('.').toIntOrNull()
        if (start == null || id == null || parts[3].toIntOrNull() == null || !catalogue.hasArchive(id, start, System.currentTimeMillis())) {
            return Reply.text(404, "No archive")
        }
        return catalogue.stream("live", parts[5])
    }

    private fun user(name: String?, password: String?): JsonObject? = users.firstOrNull {
        it.getValue("username").jsonPrimitive.content == name && it.getValue("password").jsonPrimitive.content == password
    }

    private fun activeUser(name: String?, password: String?) =
        user(name, password)?.takeIf { status(it, System.currentTimeMillis()) == "Active" }

    private fun expiry(user: JsonObject, now: Long): Long? =
        user["expires_in_days"]?.jsonPrimitive?.int?.let { now + it * XtreamCatalogue.DAY }

    /** The data's status, or "Expired" once the expiry date has passed. */
    private fun status(user: JsonObject, now: Long): String =
        if ((expiry(user, now) ?: Long.MAX_VALUE) < now) "Expired" else user.getValue("status").jsonPrimitive.content
}
