/*
 * Builds the flows behind the live TV screen: the channel list for a group, category or search,
 * the programmes airing now, and one channel's now/next state. Each function emits everything from
 * its chosen source into the given collector. Callers therefore run it inside transformLatest, so
 * a newer input cancels the old source.
 */
package app.live2

import app.model.QueryCallable
import app.model.LiveStreamEntity
import app.model.ProgramInfo
import app.playback.EpgWindowCollector
import app.store.SqlQuery
import app.string.StringUtils
import app.ui.util.AppHelpers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal suspend fun LiveTvViewModel.loadLiveQuery(
    collector: FlowCollector<List<LiveStreamEntity>>,
    value: Triple<String?, Long?, String>
) {
    val (selectedCategoryId, selectedGroupId, query) = value
    // A selected group takes precedence, and the category is then ignored.
    val baseFlow: Flow<List<LiveStreamEntity>> = when {
        // Group search is filtered in memory and ignores case, so "news" keeps "BBC News". A null
        // name counts as empty and only passes a blank query.
        selectedGroupId != null -> {
            val dao = groupRepository.dao
            val sql = SqlQuery.acquire(1, """
        SELECT ls.* FROM live_streams ls
        INNER JOIN channel_group_members m ON m.streamId = ls.streamId
        WHERE m.groupId = ?
        ORDER BY m.position ASC, ls.name ASC
        """)
            // Binds the group id to the query's single placeholder. Rows come in membership
            // position order, with ties broken by name.
            sql.bindLong(1, selectedGroupId)
            val task = QueryCallable(dao, sql, 4)
            val base: Flow<List<LiveStreamEntity>> = AppHelpers.createFlow(dao.database, arrayOf("live_streams", "channel_group_members"), task) as Flow<List<LiveStreamEntity>>
            // Narrow the group's channels down to the ones matching the search text.
            base.map { streams ->
                if (query.isBlank()) streams
                else streams.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
            }
        }

        // Without a group, a blank query lists the category and any other text goes to the
        // repository search.
        query.isBlank() -> repository.getLiveStreamsByCategory(selectedCategoryId)
        else -> repository.searchLiveStreams(selectedCategoryId, query)
    }
    collector.emitAll(baseFlow)
}

internal suspend fun LiveTvViewModel.loadEpgProgrammes(
    collector: FlowCollector<List<ProgramInfo>>,
    now: Long
) {
    collector.emitAll(epgRepository.observeCurrentProgrammes(now))
}

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun LiveTvViewModel.loadChannelNow(
    collector: FlowCollector<LiveNowNextState>,
    stream: LiveStreamEntity?
) {
    // With no selected stream, it emits one empty state and ends.
    if (stream == null) {
        collector.emitAll(flowOf(LiveNowNextState()))
        return
    }
    val key = StringUtils.trimToNull(stream.epgChannelId)
    // Streams without a usable EPG channel id show only their name and get no programme lookup.
    if (key == null) {
        collector.emitAll(flowOf(LiveNowNextState(stream.name)))
        return
    }
    // Re-resolve what is on now at every clock tick.
    collector.emitAll(
        clockState.transformLatest<Long, LiveNowNextState> {
            // transformLatest cancels the previous tick's window lookup before starting the next.
            emitAll(channelNowFlow(key, stream, it))
        }
    )
}

/** What is on now and next on the channel at [now]. */
private fun LiveTvViewModel.channelNowFlow(epgChannelId: String, stream: LiveStreamEntity, now: Long): Flow<LiveNowNextState> = flow {
    // The unchecked cast is needed because collectWindow takes a FlowCollector<Any?>.
    @Suppress("UNCHECKED_CAST")
    EpgWindowCollector(1, this@channelNowFlow, epgChannelId, stream).collectWindow(this as FlowCollector<Any?>, now)
}
