/*
 * Picks a database flow for a profile and forwards all of its emissions to the collector. With no
 * profile, one empty list is emitted. Otherwise a parameterised SQL statement is bound to the
 * profile id. It is passed to W4.l_2.G together with the names of the two tables it joins, wrapped
 * in a ListQueryCallable. Kind selects the query and the ListQueryCallable mode.
 */
package app.series

import com.xtreamiptv.core.database.AppDatabase_Impl
import app.model.EntityStore
import app.model.ListQueryCallable
import app.model.ProfileEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ProfileLibraryFlow(
    private val kind: Int,
    private val repository: SeriesRepository,
) : suspend (FlowCollector<Any>, ProfileEntity?) -> Unit {
    // Kind 0 emits the profile's favourite series, any other kind its most recently resumed episodes
    override suspend fun invoke(collector: FlowCollector<Any>, profile: ProfileEntity?) {
        // A null profile yields a flow that emits a single empty list and then completes, so
        // collectors receive an empty result and skip the database entirely.
        val flow: Flow<Any> = if (profile == null) {
            flowOf(emptyList<Any>())
        } else {
            val store: EntityStore = repository.watchHistoryDao
            when (kind) {
                0 -> {
                    // Favourites are sorted by series name. The single ? placeholder is bound at
                    // index 1 on the next line.
                    val stmt: a2.w = a2.w.e(1, "\n        SELECT s.* FROM series s\n        INNER JOIN profile_series_favorites pf ON pf.seriesId = s.seriesId\n        WHERE pf.profileId = ?\n        ORDER BY s.name\n    ")
                    stmt.w(1, profile.id.toLong())
                    W4.l_2.G(store.database as AppDatabase_Impl, arrayOf<String>("series", "profile_series_favorites"), ListQueryCallable(store, stmt, 1))
                }
                else -> {
                    // Resume entries come newest updatedAt first and are capped at 30 rows.
                    val stmt: a2.w = a2.w.e(1, "\n        SELECT e.* FROM episodes e\n        INNER JOIN profile_episode_resume pr ON pr.episodeId = e.episodeId\n        WHERE pr.profileId = ?\n        ORDER BY pr.updatedAt DESC LIMIT 30\n    ")
                    stmt.w(1, profile.id.toLong())
                    W4.l_2.G(store.database as AppDatabase_Impl, arrayOf<String>("episodes", "profile_episode_resume"), ListQueryCallable(store, stmt, 0))
                }
            }
        }
        // emitAll suspends until the chosen flow completes, so this call lasts as long as that
        // flow.
        collector.emitAll(flow)
    }
}
