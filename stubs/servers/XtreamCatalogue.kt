// A live/movie/series catalogue with its programme guide, read from a data file and answered in
// the shapes an Xtream Codes panel sends (ids partly as strings, as panels send them). The stand-in
// panel and the stand-in backend (player/*) both serve one.
package servers

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class XtreamCatalogue(data: JsonObject) {
    private val categories = data.getValue("categories").jsonObject
    private val live = data.list("live")
    private val vod = data.list("vod")
    private val series = data.list("series")
    private val epg = data.getValue("epg").jsonObject

    fun categories(kind: String): JsonArray = buildJsonArray {
        for (c in categories.getValue(kind).jsonArray.map { it.jsonObject }) add(buildJsonObject {
            put("category_id", c.int("id").toString())
            put("category_name", c.str("name"))
            put("parent_id", 0)
        })
    }

    fun liveStreams(categoryId: String?): JsonArray = buildJsonArray {
        live.filterCategory(categoryId).forEachIndexed { i, s ->
            val archiveDays = s["archive_days"]?.jsonPrimitive?.int ?: 0
            add(buildJsonObject {
                put("num", i + 1)
                put("name", s.str("name"))
                put("stream_type", "live")
                put("stream_id", s.int("id"))
                put("stream_icon", "")
                put("epg_channel_id", s["epg"] ?: JsonNull)
                put("category_id", s.int("category").toString())
                put("tv_archive", if (archiveDays > 0) 1 else 0)
                put("tv_archive_duration", archiveDays.toString())
            })
        }
    }

    fun vodStreams(categoryId: String?): JsonArray = buildJsonArray {
        vod.filterCategory(categoryId).forEachIndexed { i, m ->
            add(buildJsonObject {
                put("num", i + 1)
                put("name", m.str("name"))
                put("stream_type", "movie")
                put("stream_id", m.int("id"))
                put("stream_icon", "")
                put("rating", m.getValue("rating").jsonPrimitive.double.toString())
                put("rating_5based", m.getValue("rating").jsonPrimitive.double / 2)
                put("category_id", m.int("category").toString())
                put("container_extension", m.str("ext"))
            })
        }
    }

    fun seriesList(categoryId: String?): JsonArray = buildJsonArray {
        series.filterCategory(categoryId).forEachIndexed { i, s ->
            add(buildJsonObject {
                put("num", i + 1)
                put("name", s.str("name"))
                put("series_id", s.int("id"))
                put("cover", "")
                put("plot", s.str("plot"))
                put("category_id", s.int("category").toString())
                put("episode_run_time", s.int("episode_minutes").toString())
            })
        }
    }

    /** Seasons hold "seasons"[n-1] episodes each; an episode's id is series id * 1000 + season * 100 + number. */
    fun seriesInfo(seriesId: Int): JsonObject? {
        val s = series.firstOrNull { it.int("id") == seriesId } ?: return null
        val counts = s.getValue("seasons").jsonArray.map { it.jsonPrimitive.int }
        return buildJsonObject {
            putJsonArray("seasons") {
                counts.forEachIndexed { i, n -> add(buildJsonObject {
                    put("season_number", i + 1); put("name", "Season ${i + 1}"); put("episode_count", n.toString())
                }) }
            }
            putJsonObject("info") { put("name", s.str("name")); put("plot", s.str("plot")); put("category_id", s.int("category").toString()) }
            putJsonObject("episodes") {
                counts.forEachIndexed { i, n ->
                    val season = i + 1
                    putJsonArray(season.toString()) {
                        for (e in 1..n) add(buildJsonObject {
                            // Episode ids are computed here rather than assigned as a panel
                            // assigns them. For example, series 7, season 2, episode 3 gives 7203.
                            // hasStream splits an id back the same way: id / 1000 is the series,
                            // id / 100 % 10 the season and id % 100 the episode.
                            put("id", (seriesId * 1000 + season * 100 + e).toString())
                            put("episode_num", e)
                            put("title", "%s - S%02dE%02d".format(s.str("name"), season, e))
                            put("container_extension", s.str("ext"))
                            put("season", season)
                            putJsonObject("info") { put("duration_secs", s.int("episode_minutes") * 60); put("plot", s.str("plot")) }
                        })
                    }
                }
            }
        }
    }

    /** kind is the stream path's first segment: live, movie or series (an episode id). */
    fun hasStream(kind: String, id: Int): Boolean = when (kind) {
        "live" -> live.any { it.int("id") == id }
        "movie" -> vod.any { it.int("id") == id }
        "series" -> series.any { s ->
            val season = id / 100 % 10
            val counts = s.getValue("seasons").jsonArray
            id / 1000 == s.int("id") && season in 1..counts.size && id % 100 in 1..counts[season - 1].jsonPrimitive.int
        }
        else -> false
    }

    /** True when the channel keeps an archive reaching back to startMillis, which lies in the past. */
    fun hasArchive(id: Int, startMillis: Long, nowMillis: Long): Boolean {
        val days = live.firstOrNull { it.int("id") == id }?.get("archive_days")?.jsonPrimitive?.int ?: 0
        // Only the channel's archive_days and the clock decide this. Nothing is recorded, so any
        // start inside the window counts, whereas a panel can only replay what it recorded.
        return days > 0 && startMillis <= nowMillis && startMillis >= nowMillis - days * DAY
    }

    /** The media file for [file] ("101.ts"), or an HLS playlist naming its .ts when it ends in .m3u8. */
    fun stream(kind: String, file: String): Reply {
        val id = file.substringBefore('.').toIntOrNull()
        if (id == null || !hasStream(kind, id)) return Reply.text(404, "No such stream")
        return if (file.endsWith(".m3u8")) {
            // This playlist ends with EXT-X-ENDLIST and names one fixed segment, so even a live
            // channel plays as a finished 1.2 s clip. A live HLS playlist would leave out the end
            // tag and keep adding segments.
            Reply.text(200, MediaFile.playlist("$id.ts"), "application/vnd.apple.mpegurl")
        } else {
            // Every existing id of every kind gets these same bytes of silent audio.
            Reply(200, "video/mp2t", MediaFile.mpegTs)
        }
    }

    /**
     * XMLTV for every channel with an EPG id. Each channel's programmes repeat from UTC midnight two
     * days back to three days ahead, so the guide always covers now and the archive days.
     */
    fun xmltv(nowMillis: Long): String {
        val format = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val from = nowMillis - nowMillis % DAY - 2 * DAY
        val sb = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stand-in\">\n")
        val channels = live.filter { it["epg"] != null }
        for (c in channels) {
            sb.append("  <channel id=\"${xml(c.str("epg"))}\"><display-name>${xml(c.str("name"))}</display-name></channel>\n")
        }
        for (c in channels) {
            val programmes = epg[c.str("epg")]?.jsonArray?.map { it.jsonObject }.orEmpty()
            if (programmes.isEmpty()) continue
            var start = from
            var i = 0
            // The guide is the channel's programme list repeated back to back over five UTC days,
            // not a real schedule.
            while (start < from + 5 * DAY) {
                val p = programmes[i++ % programmes.size]
                val stop = start + p.int("minutes") * 60_000L
                sb.append("  <programme start=\"${format.format(start)}\" stop=\"${format.format(stop)}\" channel=\"${xml(c.str("epg"))}\">")
                sb.append("<title>${xml(p.str("title"))}</title><desc>${xml(p["desc"]?.jsonPrimitive?.content.orEmpty())}</desc></programme>\n")
                start = stop
            }
        }
        return sb.append("</tv>\n").toString()
    }

    private fun List<JsonObject>.filterCategory(categoryId: String?) =
        if (categoryId.isNullOrEmpty()) this else filter { it.int("category").toString() == categoryId }

    companion object {
        const val DAY = 86_400_000L

        private fun JsonObject.list(key: String) = getValue(key).jsonArray.map { it.jsonObject }
        private fun JsonObject.int(key: String) = getValue(key).jsonPrimitive.int
        private fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content

        fun xml(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }
}
