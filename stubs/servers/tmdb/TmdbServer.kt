// Stand-in for the TMDB v3 API under /3/: trending/movie|tv/week and search/movie|tv, each
// checking api_key. Keys, movies and shows come from tmdb.json.
package servers.tmdb

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import servers.Reply
import servers.Request
import servers.StandInServer

class TmdbServer : StandInServer("tmdb.json") {
    private val keys = data.getValue("api_keys").jsonArray.map { it.jsonPrimitive.content }.toSet()

    /** Each request's path and search query, in order (the start command prints them). */
    val lookups = CopyOnWriteArrayList<String>()

    override fun handle(request: Request): Reply {
        lookups += request.path + (request.query["query"]?.let { "?query=$it" } ?: "")
        if (request.query["api_key"] !in keys) {
            return Reply.json(buildJsonObject {
                put("status_code", 7)
                put("status_message", "Invalid API key: You must be granted a valid key.")
                put("success", false)
            }, 401)
        }
        val parts = request.path.split('/')
        if (parts.size < 3 || parts[0] != "3" || parts[2] !in setOf("movie", "tv")) return Reply.error(404, "Not found")
        val mediaType = parts[2]
        val items = data.getValue(mediaType).jsonArray.map { it.jsonObject }
        val results = when {
            parts.size == 4 && parts[1] == "trending" && parts[3] == "week" ->
                items.sortedByDescending { it.getValue("popularity").jsonPrimitive.double }
            parts.size == 3 && parts[1] == "search" -> {
                val query = request.query["query"]?.trim().orEmpty()
                if (query.isEmpty()) return Reply.json(buildJsonObject { putJsonArray("errors") { add(JsonPrimitive("query must be provided")) } }, 422)
                val adult = request.query["include_adult"] == "true"
                val titleKeys = if (mediaType == "movie") listOf("title", "original_title") else listOf("name", "original_name")
                items.filter { item ->
                    (adult || item["adult"]?.jsonPrimitive?.boolean != true) &&
                        titleKeys.any { item[it]?.jsonPrimitive?.content?.contains(query, ignoreCase = true) == true }
                }
            }
            else -> return Reply.error(404, "Not found")
        }
        // Always answers page 1 with every match and total_pages 1, ignoring any page parameter,
        // whereas TMDB splits its results into pages of 20.
        return Reply.json(buildJsonObject {
            put("page", 1)
            putJsonArray("results") { for (r in results) add(JsonObject(r + ("media_type" to JsonPrimitive(mediaType)))) }
            put("total_pages", 1)
            put("total_results", results.size)
        })
    }
}
