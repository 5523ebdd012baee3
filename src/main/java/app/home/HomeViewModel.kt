/*
 * Builds the home dashboard state by following the active profile of the live, movie and series
 * repositories and switching to fresh per-profile flows each time a profile changes. Each
 * repository feeds two flows, one built with argument 0 and one with argument 1, and the three
 * flows of each kind are zipped into a triple. Three Room count queries re-emit row totals when
 * their tables change. Settings, both triples, the counts and the last sync time are merged into
 * one HomeDashboardState that is shared while collected. A refresh loop is launched when the model
 * is built, and backdrops pass through unchanged.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.credentials.CredentialStore
import app.live2.LiveStreamRepository
import app.live2.ProfileLiveStreamsFlow
import app.playback.PlaybackUrlFactory
import app.series.ProfileLibraryFlow
import app.series.SeriesRepository
import app.settings.AppSettings
import app.settings.SettingsRepository
import app.sync.BackdropRepository
import app.sync.BackdropSets
import app.vod.VodRepository
import app.vod.VodStreamQueryLambda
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

  public val backdrop: StateFlow<BackdropSets>

  public val uiState: StateFlow<HomeDashboardState>

  init {
    val liveSource = liveRepository.profileManager.activeProfile
    // transformLatest cancels collection for the previous profile once a new profile is emitted,
    // so rows from a profile being left never reach the dashboard.
    val liveCategories = liveSource.transformLatest { ProfileLiveStreamsFlow(0, liveRepository)(this, it) }
    val vodSource = vodRepository.profileManager.activeProfile
    val vodCategories = vodSource.transformLatest { VodStreamQueryLambda(vodRepository, 0).invoke(this, it) }
    val seriesSource = seriesRepository.profileManager.activeProfile
    // combine emits only after all three inputs have emitted at least once, so until then uiState
    // keeps its placeholder value.
    val categories = combine(
        liveCategories,
        vodCategories,
        seriesSource.transformLatest { ProfileLibraryFlow(0, seriesRepository)(this, it) },
    ) { live, movies, shows -> Triple(live, movies as List<Any?>, shows as List<Any?>) }
    // Uses the same three profile sources with argument 1, and its triple fills the second group
    // of three list slots in the state.
    val latest = combine(
        liveSource.transformLatest { ProfileLiveStreamsFlow(1, liveRepository)(this, it) },
        vodSource.transformLatest { VodStreamQueryLambda(vodRepository, 1).invoke(this, it) },
        seriesSource.transformLatest { ProfileLibraryFlow(1, seriesRepository)(this, it) },
    ) { recent, movies, episodes -> Triple(recent, movies as List<Any?>, episodes as List<Any?>) }

    // Row counts of the three stream tables, re-emitted whenever a table changes
    val liveDao = liveRepository.liveStreamDao
    val liveCountQuery = a2.w.e(0, "SELECT COUNT(*) FROM live_streams")
    val liveTables = arrayOf("live_streams")
    val liveCountCallable = app.model.StreamQueryTask(liveDao, liveCountQuery, 3)
    // With inTransaction false, createFlow reruns the callable whenever Room reports live_streams
    // invalidated, so the count stays current without polling.
    val liveCount = CoroutinesRoom.createFlow(liveDao.__db, false, liveTables, liveCountCallable)
    val vodDao = vodRepository.database
    val vodCountQuery = a2.w.e(0, "SELECT COUNT(*) FROM vod_streams")
    val vodTables = arrayOf("vod_streams")
    val vodCountCallable = app.model.StreamQueryCallable(vodDao, vodCountQuery, 3)
    val vodCount = CoroutinesRoom.createFlow(vodDao.database, false, vodTables, vodCountCallable)
    val seriesDao = seriesRepository.database
    val seriesCountQuery = a2.w.e(0, "SELECT COUNT(*) FROM series")
    val seriesTables = arrayOf("series")
    val seriesCountCallable = app.model.DbQueryCallable(seriesDao, seriesCountQuery, 4)
    // Each count is cast to Int, and the triple fills the count slots in the order live, movies,
    // series.
    val counts = combine(
        liveCount,
        vodCount,
        CoroutinesRoom.createFlow(seriesDao.database, false, seriesTables, seriesCountCallable),
    ) { live, movies, series -> Triple(live as Int, movies as Int, series as Int) }

    backdrop = backdropRepository.backdrops
    // Runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch(block = CatalogRefreshLoop(backdropRepository))
    // All five inputs must emit before the first real state. The first triple fills slots two to
    // four, the second fills slots five to seven, the counts fill slots eight to ten, and the sync
    // time goes last.
    uiState = combine(
        settingsRepository.settingsFlow,
        categories,
        latest,
        counts,
        settingsRepository.lastSyncTime,
    ) { settings, favourites, latest, counts, refreshedAt ->
      HomeDashboardState(
          settings,
          favourites.first,
          favourites.second,
          favourites.third,
          latest.first,
          latest.second,
          latest.third,
          counts.first,
          counts.second,
          counts.third,
          refreshedAt,
      )
    }.stateIn(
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
