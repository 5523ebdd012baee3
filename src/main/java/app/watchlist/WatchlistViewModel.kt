package app.watchlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.ui.ProfileManager
import app.model.WatchlistDao
import app.model.WatchlistEntity
import app.sync2.SyncManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The active profile's watchlist (filled by sync and backup import), newest first; an entry can be
 * removed, and the removal is pushed so that the next pull doesn't bring it back.
 */
class WatchlistViewModel(private val dao: WatchlistDao, profiles: ProfileManager, private val sync: SyncManager) : ViewModel() {
    val entries: StateFlow<List<WatchlistEntity>> = profiles.activeProfile.filterNotNull()
        .flatMapLatest { dao.observe(it.id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun remove(entry: WatchlistEntity) {
        viewModelScope.launch {
            dao.remove(entry.key)
            SyncManager.requestSync(sync)
        }
    }
}
