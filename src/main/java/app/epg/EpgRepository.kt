/*
 * Keeps the stored programme guide in the dao in step with an XMLTV feed and exposes it as flows.
 * refreshEpg fetches the feed from the backend player API or the Xtream server's xmltv.php and
 * parses it. It then deletes the stored rows for the feed's channels over the feed's time span,
 * upserts the new rows in batches and prunes old rows. The read methods query the dao.
 */
package app.epg

import app.model.CacheDurations
import app.model.LiveStreamEntity
import app.model.ProgramInfo
import app.model.EpgDao
import app.sync.AppEndpointConfig
import app.sync.PlayerApi
import app.sync.XtreamCredentials
import app.sync.XtreamService
import app.util.normalizeChannelId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import java.net.URLEncoder

class EpgRepository(
    private val api: XtreamService,
    private val backendPlayerApi: PlayerApi,
    private val endpointConfig: AppEndpointConfig,
    val dao: EpgDao,
    private val parser: XmltvParser,
    ) {
    /**
     * Supplies the one-day and three-day spans used for the archive range and for pruning.
     */
    private val cacheWindow: CacheDurations = CacheDurations()

    fun observeProgrammes(channelId: String, fromMillis: Long, toMillis: Long): Flow<List<ProgramInfo>> {
        // An id that normalizeChannelId rejects yields an empty list without querying the dao.
        val safeChannel = normalizeChannelId(channelId) ?: return flowOf(emptyList())
        return dao.observeProgrammesForChannel(safeChannel, fromMillis, toMillis)
    }

    fun observeCurrentProgrammes(now: Long): Flow<List<ProgramInfo>> = dao.observeCurrent(now)

    /**
     * The channel's catch-up archive: its programmes that ended by now and started within its
     * archive days, in start order; none for a channel without an archive or a guide id.
     */
    suspend fun getArchivedPrograms(channel: LiveStreamEntity): List<ProgramInfo> {
        val now = System.currentTimeMillis()
        // With 3 archive days, from is three days before now. It is computed before the check
        // below.
        val from = now - cacheWindow.oneDayMillis * channel.tvArchiveDurationDays
        // Only a tvArchive value of exactly 1 counts as having an archive.
        if (channel.tvArchive != 1 || channel.tvArchiveDurationDays <= 0) return emptyList()
        // first() takes one snapshot of the flow instead of observing it. A null guide id returns
        // an empty list.
        return observeProgrammes(channel.epgChannelId ?: return emptyList(), from, now).first()
            .filter { it.endEpochMillis <= now && it.startEpochMillis >= from }
    }

    suspend fun refreshEpg(credentials: XtreamCredentials) {
        val xmltv = if (endpointConfig.hasBackendUrl) {
            backendPlayerApi.getEpgXmltv()
        } else {
            // Spaces are sent as %20 instead of URLEncoder's '+'.
            val baseUrl = credentials.serverUrl.trim().trimEnd('/')
            val user = URLEncoder.encode(credentials.username, Charsets.UTF_8.name()).replace("+", "%20")
            val pass = URLEncoder.encode(credentials.password, Charsets.UTF_8.name()).replace("+", "%20")
            api.getEpg("$baseUrl/xmltv.php?username=$user&password=$pass")
        }

        // use closes the response stream once parsing ends. mapNotNull drops any parsed entry that
        // asEntity cannot convert.
        val programmes = xmltv.byteStream().use { parser.parse(it) }
            .asSequence()
            .mapNotNull { it.asEntity() }
            .toList()

        val channelIds = programmes.map { it.channelId }.toSet()
        if (channelIds.isNotEmpty()) {
            // The span covers all channels in the feed together. Deleting it before the upsert
            // removes stored programmes that the new feed no longer lists.
            val start = programmes.minOf { it.startEpochMillis }
            val end = programmes.maxOf { it.endEpochMillis }

            // Chunked to stay below SQLite's bound-variable limit.
            channelIds.chunked(900).forEach { chunk ->
                dao.deleteProgrammesForRange(chunk, start, end)
            }
        }

        // Rows are upserted in batches of 500.
        programmes.asSequence().chunked(500).forEach { chunk -> dao.upsertProgrammes(chunk) }
        val now = System.currentTimeMillis()
        // Runs after the upsert and passes a window from one day before now to three days after.
        dao.deleteOldProgrammes(
            now - cacheWindow.oneDayMillis,
            now + cacheWindow.threeDaysMillis,
        )
    }
}
