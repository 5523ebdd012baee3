/*
 * Supplies a collector with the stream list for a profile. A null profile yields a single empty
 * list. Otherwise tableId selects one of two SQL joins over vod_streams filtered by the profile
 * id. The chosen query is wrapped into a flow by AppHelpers.createFlow together with the names of
 * the tables it reads, and every value of that flow is forwarded to the collector.
 */
package app.vod

import app.model.ProfileEntity
import app.model.StreamListQueryCallable
import app.ui.util.AppHelpers
import com.xtreamiptv.core.database.AppDatabase_Impl
import database.SqlQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class VodStreamQueryLambda(private val owner: VodRepository, private val tableId: Int) {
    suspend fun invoke(element: FlowCollector<Any?>, value: ProfileEntity?) {
        // With no profile there is nothing to filter by, so an empty list is sent at once instead
        // of running a query.
        val queryResult = if (value == null) {
            flowOf(emptyList<Any?>())
        } else {
            val supportStatement = owner.cacheDatabase
            // 0: favourite streams of the profile, anything else: its resume list
            when (tableId) {
                0 -> {
                    val sqlQuery = SqlQuery.create(
                        1,
                        "\n        SELECT vs.* FROM vod_streams vs\n        INNER JOIN profile_vod_favorites pf ON pf.streamId = vs.streamId\n        WHERE pf.profileId = ?\n        ORDER BY vs.name\n    ",
                    )
                    // Position 1 fills the only ? placeholder, in the WHERE clause, with the
                    // profile id.
                    sqlQuery.bindLong(1, value.id)
                    // Both joined tables are listed, so the flow is linked to changes in either of
                    // them, not only vod_streams.
                    val tableNames = arrayOf("vod_streams", "profile_vod_favorites")
                    val appDatabase = supportStatement.responseType as AppDatabase_Impl
                    AppHelpers.createFlow(
                        appDatabase,
                        tableNames,
                        StreamListQueryCallable(
                            supportStatement,
                            sqlQuery,
                            0
                        )
                    )
                }

                else -> {
                    // The aliases map the joined columns onto stream fields, with resumePositionMs
                    // taken from the resume row. The most recently updated rows come first, capped
                    // at 30.
                    val sqlQuery = SqlQuery.create(
                        1,
                        "\n        SELECT vs.streamId AS streamId, vs.name AS name, vs.categoryId AS categoryId,\n               vs.posterUrl AS posterUrl, vs.rating AS rating, vs.extension AS extension,\n               pr.positionMs AS resumePositionMs, vs.isFavorite AS isFavorite,\n               vs.addedAt AS addedAt\n        FROM vod_streams vs\n        INNER JOIN profile_vod_resume pr ON pr.streamId = vs.streamId\n        WHERE pr.profileId = ?\n        ORDER BY pr.updatedAt DESC LIMIT 30\n    ",
                    )
                    sqlQuery.bindLong(1, value.id)
                    val tableNames2 = arrayOf("vod_streams", "profile_vod_resume")
                    val appDatabase2 = supportStatement.responseType as AppDatabase_Impl
                    AppHelpers.createFlow(
                        appDatabase2,
                        tableNames2,
                        StreamListQueryCallable(
                            supportStatement,
                            sqlQuery,
                            1
                        )
                    )
                }
            }
        }
        // emitAll suspends until the selected flow completes and re-emits each of its values.
        element.emitAll(queryResult)
    }
}
