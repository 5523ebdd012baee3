/*
 * Keeps the local database and the backend's sync state in step. buildRequest gathers the device's
 * state into one SyncStateRequest, and applyPulled merges a SyncStateResponse back by inserting
 * only what is absent. pullSync and pushSync take this manager: startSync runs them back to back,
 * while triggerSync and requestSync both reach schedulePush, which replaces any pending push job.
 * The serverVersion kept in state goes back out as the request's clientVersion.
 */
package app.sync2

import app.login.ui.ProfileManager
import app.model.ChannelGroupMemberEntity
import app.model.ClearCallable
import app.model.FavoriteEntity
import app.model.GroupEntity
import app.model.ProfileEntity
import app.model.Reminder
import app.model.WatchlistEntity
import app.sync.ActivityApi
import app.sync.Favorites
import app.sync.SyncGroup
import app.sync.SyncProfile
import app.sync.SyncRecents
import app.sync.SyncReminderItem
import app.sync.SyncStateRequest
import app.sync.SyncStateResponse
import app.sync.SyncWatchlistItem
import app.ui.util.AppHelpers
import com.xtreamiptv.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Cloud sync with the backend's api/sync/state: a push sends the device's favourites, watchlist,
 * reminders, recents, profiles and channel groups; a pull adds what the backend holds and the device
 * lacks. Changes ask for a push, which waits [Settings.pushDelayMs] so a burst of changes sends one.
 */
class SyncManager(
    val api: ActivityApi,
    private val database: AppDatabase,
    private val profileManager: ProfileManager,
) {
    /** The sync choices: pull after login, and how long a push waits for further changes. */
    class Settings(val autoPull: Boolean = true, val pushDelayMs: Long = 2_000L)

    data class State(
        val syncing: Boolean = false,
        val error: String? = null,
        val lastPullAt: Long = 0L,
        val lastPushAt: Long = 0L,
        val serverVersion: Long = 0L,
    )

    val settings = Settings()
    /**
     * A SupervisorJob keeps one failed sync coroutine from cancelling the scope, so later pushes
     * can still launch; Dispatchers.IO suits the database and network work.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    val state = MutableStateFlow(State())
    /**
     * The latest delayed push; only schedulePush reads or replaces it, under its lock.
     */
    private var pendingPush: Job? = null

    /**
     * Suspends the caller until the pull returns, unlike startSync, which launches and returns at
     * once.
     */
    suspend fun pullAll() = pullSync(this)

    /** A new profile's first sync: the backend's state comes in, then the device's goes up. */
    fun startSync() {
        scope.launch {
            // Both run in the same coroutine, so the push starts only after the pull returns, and
            // it is given a zero delay.
            pullSync(this@SyncManager)
            pushSync(this@SyncManager, 0L)
        }
    }

    /**
     * Synchronized so two callers cannot both cancel the same old job and each launch a push.
     * Example: changes at 0 s, 1 s and 1.5 s each cancel the previous job, so one push remains,
     * launched at 1.5 s with the 2,000 ms delay.
     */
    @Synchronized
    private fun schedulePush() {
        pendingPush?.cancel()
        pendingPush = scope.launch { pushSync(this@SyncManager, settings.pushDelayMs) }
    }

    suspend fun buildRequest(): SyncStateRequest {
        val live = database.channelDao().getAllStreams()
        val movies = database.vodStreamDao().loadAllVodStreams()
        val profiles = database.settingsDao().getProfiles()
        val groups = database.categoryDao()
        val series = database.seriesDao().getAllSeries()
        // A catalogue not downloaded yet keeps the favourites the backend holds for it.
        val kept = if (live.isEmpty() || movies.isEmpty() || series.isEmpty()) api.getSyncState().favorites else null
        // Each empty catalogue takes its list from the fetched state, and an absent list becomes
        // empty. Example: live is empty while movies and series are loaded, so the live ids come
        // from the backend and the movie and series ids come from the local favourite flags.
        // Recents keep only live channels with a lastWatchedAt and movies with a positive resume
        // position, keyed by id as text.
        return SyncStateRequest(
            favorites = Favorites(
                if (live.isEmpty()) kept?.live.orEmpty() else live.filter { it.isFavorite }.map { it.streamId },
                if (movies.isEmpty()) kept?.movies.orEmpty() else movies.filter { it.isFavorite }.map { it.streamId },
                if (series.isEmpty()) kept?.series.orEmpty() else series.filter { it.favorite }.map { it.id },
            ),
            watchlist = database.watchlistDao().getAll().map {
                SyncWatchlistItem(it.key, it.contentType, it.contentId, it.title, it.subtitle, it.artworkUrl, it.addedAt, it.profileId)
            },
            reminders = database.reminderDao().getAll().map {
                // Only leadMinutes is sent, not the trigger time; applyPulled works that out again
                // from the start time.
                SyncReminderItem(
                    it.channelId, it.channelName, it.streamId, it.programmeTitle,
                    it.programmeStartMillis, it.programmeEndMillis, it.leadMinutes, it.profileId,
                )
            },
            recents = SyncRecents(
                live = live.mapNotNull { stream -> stream.lastWatchedAt?.let { stream.streamId.toString() to it } }.toMap(),
                movies = movies.filter { it.resumePositionMs > 0L }.associate { it.streamId.toString() to it.resumePositionMs },
                episodes = database.seriesDao().getResumedEpisodes().associate { it.id.toString() to it.resumePositionMs },
            ),
            profiles = profiles.map { SyncProfile(it.id, it.name, it.avatarColor, it.createdAt) },
            groups = profiles.flatMap { profile ->
                groups.getGroupsForProfile(profile.id).map { SyncGroup(it.id, it.profileId, it.name, it.index, groups.getStreamIds(it.id)) }
            },
            clientVersion = state.value.serverVersion,
        )
    }

    /** Adds what the device lacks; what it has (same ids, same reminder) stays as it is. */
    suspend fun applyPulled(pulled: SyncStateResponse) {
        // A profile is inserted only when its id is absent, so an existing profile keeps its local
        // name and colour.
        val profiles = database.settingsDao()
        for (profile in pulled.profiles) {
            if (profiles.getProfileById(profile.id) == null) {
                profiles.insert(ProfileEntity(profile.id, profile.name, profile.avatarColor, null, profile.createdAt))
            }
        }
        val groups = database.categoryDao()
        for (group in pulled.groups) {
            // A group whose id exists is skipped whole, so its members are not merged. A new
            // group's members are inserted with their list index as position.
            if (groups.getGroupById(group.id) != null) continue
            groups.insertGroup(GroupEntity(group.id, group.profileId, group.name, group.position))
            group.memberStreamIds.forEachIndexed { index, streamId ->
                groups.insertMember(ChannelGroupMemberEntity(streamId, group.id, index))
            }
        }
        val reminders = database.reminderDao()
        for (it in pulled.reminders) {
            // A reminder counts as present when profile, channel and programme start all match.
            // The trigger time is the start minus the lead: a start of 1,000,000,000 ms with a
            // lead of 10 gives 1,000,000,000 − 600,000 = 999,400,000.
            if (reminders.findReminder(it.profileId, it.channelId, it.programmeStartMillis) != null) continue
            reminders.insert(
                Reminder(
                    0L, it.channelId, it.channelName, it.streamId, it.programmeTitle, it.programmeStartMillis,
                    it.programmeEndMillis, it.programmeStartMillis - it.leadMinutes * 60_000L, it.leadMinutes, it.profileId,
                ),
            )
        }
        for (it in pulled.watchlist) {
            database.watchlistDao().insert(
                WatchlistEntity(it.key, it.contentType, it.contentId, it.title, it.subtitle, it.artworkUrl, it.addedAt, it.profileId),
            )
        }
        // Pulled favourites are only marked, never unmarked, so a pull can add favourites but not
        // remove local ones.
        pulled.favorites.live.forEach { database.channelDao().markFavorite(it) }
        pulled.favorites.movies.forEach { database.vodStreamDao().markFavorite(it) }
        pulled.favorites.series.forEach { database.seriesDao().markFavorite(it) }
        // They are the active profile's too (home's rails); with none active yet, a later pull adds them.
        profileManager.activeProfile.value?.let { profile ->
            pulled.favorites.live.forEach { database.favoriteDao().insert(FavoriteEntity(profile.id, it)) }
            pulled.favorites.movies.forEach { database.favoriteDao().insertMovie(FavoriteEntity(profile.id, it)) }
            pulled.favorites.series.forEach { database.favoriteDao().insertShow(FavoriteEntity(profile.id, it)) }
        }
        // Channels never watched map to 0, and a pulled time is stored only when it is later.
        // Example: local 0 and pulled 5,000 sets 5,000, while local 8,000 is kept. An id missing
        // locally falls back to the pulled time itself, so it is skipped. A non-numeric key makes
        // toInt throw and ends the merge.
        val watched = database.channelDao().getAllStreams().associate { it.streamId to (it.lastWatchedAt ?: 0L) }
        for ((key, watchedAt) in pulled.recents.live) {
            val id = key.toInt()
            if (watchedAt > (watched[id] ?: watchedAt)) database.channelDao().setLastWatched(id, watchedAt)
        }
        // A pulled movie position is applied only when the device has no positive one, so the
        // local position wins.
        val resumed = database.vodStreamDao().loadAllVodStreams().filter { it.resumePositionMs > 0L }.map { it.streamId }.toSet()
        for ((key, position) in pulled.recents.movies) if (key.toInt() !in resumed) database.vodStreamDao().markCacheFresh(key.toInt(), position)
        // Episodes follow the same rule, with each pulled position written in a transaction on the
        // series DAO's database.
        val resumedEpisodes = database.seriesDao().getResumedEpisodes().map { it.id }.toSet()
        for ((key, position) in pulled.recents.episodes) {
            if (key.toInt() in resumedEpisodes) continue
            AppHelpers.runInTransaction(database.seriesDao().db, ClearCallable(database.seriesDao(), key.toInt(), 1, position))
        }
    }

    companion object {
        /** Asks for a push after watching. */
        @JvmStatic
        fun triggerSync(manager: SyncManager) = manager.schedulePush()

        /** Asks for a push after a reminder change. */
        @JvmStatic
        fun requestSync(manager: SyncManager) = manager.schedulePush()
    }
}
