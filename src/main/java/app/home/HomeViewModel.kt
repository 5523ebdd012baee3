package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.credentials.CredentialStore
import app.live2.LiveStreamRepository
import app.playback.PlaybackUrlFactory
import app.series.SeriesRepository
import app.settings.AppSettings
import app.settings.SettingsRepository
import app.sync.BackdropRepository
import app.vod.VodRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

public class HomeViewModel(
    liveRepository: LiveStreamRepository,
    vodRepository: VodRepository,
    seriesRepository: SeriesRepository,
    settingsRepository: SettingsRepository,
    backdropRepository: BackdropRepository,
    public val credentialStore: CredentialStore,
    public val playbackUrlFactory: PlaybackUrlFactory,
) : ViewModel() {

  public val backdrop: StateFlow<ArtworkData?>

  public val uiState: StateFlow<HomeDashboardState>

  init {
    val liveSource = liveRepository.source
    val liveCategories = liveSource.updates.transformLatest(app.live2.f_2(null, liveRepository, 0))
    val vodSource = vodRepository.source
    val vodCategories = vodSource.updates.transformLatest(app.vod.d_2(null, vodRepository, 0))
    val seriesSource = seriesRepository.source
    // categories and latest differ only in the final argument, 0 versus 1, passed to each
    // repository transform and combiner.
    val categories = combine(
        liveCategories,
        vodCategories,
        seriesSource.updates.transformLatest(app.series.t_2(null, seriesRepository, 0)),
        C_2(4, null, 0),
    )
    val latest = combine(
        liveSource.updates.transformLatest(app.live2.f_2(null, liveRepository, 1)),
        vodSource.updates.transformLatest(app.vod.d_2(null, vodRepository, 1)),
        seriesSource.updates.transformLatest(app.series.t_2(null, seriesRepository, 1)),
        C_2(4, null, 1),
    )

    // Row counts of the three stream tables, re-emitted whenever a table changes
    val liveDao = liveRepository.dao
    // acquire takes the bind argument count; these queries bind none, hence 0.
    val liveCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM live_streams", 0)
    val liveTables = arrayOf("live_streams")
    val liveCountCallable = app.model.StreamQueryTask(liveDao, liveCountQuery, 3)
    // false runs the query outside a transaction; the flow re-queries whenever the listed table is
    // invalidated.
    val liveCount = CoroutinesRoom.createFlow(liveDao.__db, false, liveTables, liveCountCallable)
    val vodDao = vodRepository.dao
    val vodCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vod_streams", 0)
    val vodTables = arrayOf("vod_streams")
    val vodCountCallable = app.model.StreamQueryCallable(vodDao, vodCountQuery, 3)
    val vodCount = CoroutinesRoom.createFlow(vodDao.__db, false, vodTables, vodCountCallable)
    val seriesDao = seriesRepository.dao
    val seriesCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM series", 0)
    val seriesTables = arrayOf("series")
    val seriesCountCallable = app.model.DbQueryCallable(seriesDao, seriesCountQuery, 4)
    val counts = combine(
        liveCount,
        vodCount,
        CoroutinesRoom.createFlow(seriesDao.__db, false, seriesTables, seriesCountCallable),
        D_2(4, null),
    )

    backdrop = backdropRepository.backdropFlow
    // Runs for the whole life of viewModelScope, whether or not uiState has subscribers.
    viewModelScope.launch(block = z_2(backdropRepository, null))
    // Upstream stays active 5000 ms after the last subscriber leaves, so a configuration change
    // does not restart every query. Until the first emission, subscribers see empty lists, zero
    // counts and default settings.
    uiState = combine(
        settingsRepository.settingsFlow,
        categories,
        latest,
        counts,
        settingsRepository.lastSyncTime,
        B_2(null),
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        HomeDashboardState(
            AppSettings(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            0,
            0,
            0,
            null,
        ),
    )
  }
}
