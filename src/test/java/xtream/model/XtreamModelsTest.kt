/*
 * Checks that the Xtream model serializers accept the loose typing panels send, where numbers
 * arrive as strings and strings as numbers, booleans arrive as flags, and empty strings stand for
 * absent values. Each test decodes a literal body with the shared Json instance and compares the
 * result with expected fields or whole models.
 */
package xtream.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class XtreamModelsTest {
    /**
     * ignoreUnknownKeys lets a body carry keys a model does not declare, instead of failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun liveStreamListDecodesPanelKeysWithNumbersAsStrings() {
        val body = """[{"num":1,"stream_id":"101","name":"News","category_id":7,"stream_icon":"",
            "epg_channel_id":"news.uk","tv_archive":"1","tv_archive_duration":"3","container_extension":"ts"},
            {"stream_id":102,"name":"Sport","tv_archive":false,"epg_channel_id":null}]"""
        val streams = json.decodeFromString(ListSerializer(LiveStream.serializer()), body)
        // String "101" and "1" become numbers, number 7 becomes "7", and the empty stream_icon
        // becomes null.
        assertEquals(LiveStream(101, "News", "7", null, "news.uk", 1, 3, "ts"), streams[0])
        // Omitted keys take defaults, and tv_archive false reads as 0.
        assertEquals(LiveStream(102, "Sport", tvArchive = 0), streams[1])
    }

    @Test(expected = MissingFieldException::class)
    fun liveStreamWithoutNameIsRefused() {
        json.decodeFromString(LiveStream.serializer(), """{"stream_id":5}""")
    }

    @Test
    fun loginResponseReadsUserAndServerInfo() {
        val body = """{"user_info":{"username":"alice","status":"Active","exp_date":1893456000,"is_trial":"0",
            "max_connections":"2"},"server_info":{"url":"panel.test","port":8080,"https_port":"","server_protocol":"http"}}"""
        val response = json.decodeFromString(LoginResponse.serializer(), body)
        assertEquals("Active", response.userInfo?.status)
        assertEquals("1893456000", response.userInfo?.expiryEpochSeconds)
        assertEquals("8080", response.serverInfo?.port)
        // An empty https_port reads as null.
        assertNull(response.serverInfo?.httpsPort)
    }

    @Test
    fun seriesInfoGroupsAFlatEpisodeArrayBySeason() {
        val body = """{"episodes":[{"id":"11","season":"2","episode_num":"1","title":"A"},{"id":12,"season":1}]}"""
        val info = json.decodeFromString(SeriesInfoResponse.serializer(), body)
        // Episodes are grouped by season, and season 1 sent as a number gives the key "1".
        assertEquals(setOf("1", "2"), info.episodes.keys)
        assertEquals(11, info.episodes.getValue("2").single().id)
    }
}
