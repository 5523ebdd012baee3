/*
 * Supplies a profile's favorite or recent live streams to a given collector. invoke picks a query
 * from kind and the profile, then wraps it in a flow that re-runs when any table it joins changes.
 * Everything that flow produces is forwarded into the collector.
 */
package app.live2

import app.db.SqlStatement
import app.model.LiveStreamEntity
import app.model.ProfileEntity
import app.ui.util.AppHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the live streams of a profile: its favorites when [kind] is 0, otherwise its recently watched streams.
 */
class ProfileLiveStreamsFlow(
    private val kind: Int,
    private val repository: LiveStreamRepository
) {
    /**
     * With a null profile, one empty list is emitted and the call returns. Otherwise emitAll
     * suspends while the query flow keeps emitting.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<LiveStreamEntity>>,
        profile: ProfileEntity?
    ) {
        val streams: Flow<List<LiveStreamEntity>>
        if (profile == null) {
            streams = flowOf(emptyList())
        } else {
            val streamQueries = repository.streamQueries
            if (kind == 0) {
                // Favorites are joined on streamId, so a favorite whose stream is no longer in
                // live_streams is left out. Results are sorted by stream name.
                val statement = SqlStatement.acquire(1, """
        SELECT ls.* FROM live_streams ls
        INNER JOIN profile_live_favorites pf ON pf.streamId = ls.streamId
        WHERE pf.profileId = ?
        ORDER BY ls.name
    """)
                statement.bindLong(1, profile.id)
                streams = AppHelpers.createFlow(
                    streamQueries.database,
                    arrayOf("live_streams", "profile_live_favorites")
                ) { streamQueries.readStreams(statement) }
            } else {
                // Recents are ordered newest watchedAt first and capped at 50 rows.
                val statement = SqlStatement.acquire(1, """
        SELECT ls.* FROM live_streams ls
        INNER JOIN profile_live_recents pr ON pr.streamId = ls.streamId
        WHERE pr.profileId = ?
        ORDER BY pr.watchedAt DESC LIMIT 50
    """)
                statement.bindLong(1, profile.id)
                // Observes profile_live_recents as well as live_streams, so a new recent entry
                // triggers a fresh list.
                streams = AppHelpers.createFlow(
                    streamQueries.database,
                    arrayOf("live_streams", "profile_live_recents")
                ) { streamQueries.readStreams(statement) }
            }
        }
        collector.emitAll(streams)
    }
}
