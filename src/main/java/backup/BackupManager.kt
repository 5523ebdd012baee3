/*
 * Saves favorites, watch history, resume positions, watchlist, reminders, profiles, channel groups
 * and some settings into one JSON document at a content URI, and reads such a document back in.
 * Export takes a snapshot from every DAO and the settings flow, builds a BackupPayload, encodes it
 * and only then opens the output stream. Import reads at most 524288 bytes, decodes the payload,
 * resolves the active profile and then applies each section in turn, with a cap on how many
 * entries of each section are used. Watchlist entries, reminders and favorite rows are stored
 * under the active profile's id, while profiles and groups keep the ids found in the file.
 */
package backup

import android.content.Context
import android.net.Uri
import app.login.ui.ProfileManager
import app.model.ChannelGroupDao
import app.model.FavoriteDao
import app.model.FavoriteEntity
import app.model.GroupEntity
import app.model.ChannelGroupMemberEntity
import app.model.LiveStreamDao
import app.model.ProfileDao
import app.model.ProfileEntity
import app.model.ReminderDao
import app.model.Reminder
import app.model.SeriesDao
import app.model.VodStreamDao
import app.model.WatchlistDao
import app.model.WatchlistEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.settings.SettingsRepository
import app.settings.actions.SettingsDispatchers
import app.settings.actions.saveTmdbFallbackAction
import app.settings.actions.searchChannelsAction
import app.settings.actions.setBooleanPrefAction
import app.settings.actions.setSecondaryBooleanPrefAction
import java.io.ByteArrayOutputStream

class BackupManager(
    private val context: Context,
    private val liveStreamDao: LiveStreamDao,
    private val vodStreamDao: VodStreamDao,
    private val seriesDao: SeriesDao,
    private val watchlistDao: WatchlistDao,
    private val reminderDao: ReminderDao,
    private val profileDao: ProfileDao,
    private val channelGroupDao: ChannelGroupDao,
    private val settingsRepository: SettingsRepository,
    private val profileManager: ProfileManager,
    private val favoriteDao: FavoriteDao,
) {
    /**
     * With encodeDefaults set, properties still at their default values are written too, so the
     * file always carries every field; prettyPrint off keeps the output compact.
     */
    private val json = Json { prettyPrint = false; encodeDefaults = true }

    /**
     * Returns true only when the stream opened and the bytes were written; a null stream or an
     * exception while opening or writing gives false, but an exception from the reads and encoding
     * above it propagates to the caller.
     */
    suspend fun exportBackup(uri: Uri): Boolean {
        val liveStreams = liveStreamDao.getAllStreams()
        val vodStreams = vodStreamDao.loadAllVodStreams()
        val series = seriesDao.getAllSeries()
        // observeAll returns a Flow, so first() takes the current snapshot instead of collecting
        // updates forever.
        val watchlist = watchlistDao.observeAll().first().map {
            WatchlistRecord(it.key, it.contentType, it.contentId, it.title, it.subtitle, it.artworkUrl, it.addedAt)
        }
        val reminders = reminderDao.observeAll().first().map {
            ReminderRecord(
                it.channelId,
                it.channelName,
                it.streamId,
                it.programmeTitle,
                it.programmeStartMillis,
                it.programmeEndMillis,
                it.leadMinutes,
            )
        }
        val appSettings = settingsRepository.settingsFlow.first()
        val profiles = profileDao.getProfiles().map { ProfileRecord(it.id, it.name, it.avatarColor, it.createdAt) }
        val groups = ArrayList<GroupRecord>()
        // Groups are collected per profile, so only groups of profiles returned by getProfiles are
        // exported.
        for (profile in profileDao.getProfiles()) {
            groups.addAll(
                channelGroupDao.getGroupsForProfile(profile.id).map { group ->
                    GroupRecord(
                        group.id,
                        group.profileId,
                        group.name,
                        group.index,
                        channelGroupDao.getStreamIds(group.id),
                    )
                }
            )
        }
        // Favorites are stored as plain id lists. watchedLive and resumeMovies use string keys
        // because JSON object keys must be strings, so stream 42 watched at 1000 becomes "42" to
        // 1000. Streams with a null lastWatchedAt are left out, as are movies whose resume
        // position is not above zero.
        val payload = BackupPayload(
            favoriteLiveIds = liveStreams.filter { it.isFavorite }.map { it.streamId },
            favoriteMovieIds = vodStreams.filter { it.isFavorite }.map { it.streamId },
            favoriteSeriesIds = series.filter { it.favorite }.map { it.id },
            watchedLive = liveStreams.mapNotNull { stream ->
                stream.lastWatchedAt?.let { stream.streamId.toString() to it }
            }.toMap(),
            resumeMovies = vodStreams.filter { it.resumePositionMs > 0L }
                .associate { it.streamId.toString() to it.resumePositionMs },
            watchlist = watchlist,
            reminders = reminders,
            profiles = profiles,
            groups = groups,
            settings = SettingsRecord(
                appSettings.epgRefreshHours,
                appSettings.preferHardwareDecoder,
                appSettings.streamFormat,
                appSettings.showContinueWatching,
                appSettings.externalPlayerPackage,
                appSettings.tmdbEnabled,
                appSettings.tmdbApiKey,
                appSettings.tmdbImageBaseUrl,
            ),
        )
        val text = json.encodeToString(BackupPayload.serializer(), payload)
        return runCatching {
            // A null stream leaves runCatching early with false; use closes the stream after
            // writing, even when write throws.
            context.contentResolver.openOutputStream(uri)?.use { out ->
                out.write(text.toByteArray(Charsets.UTF_8))
            } ?: return@runCatching false
            true
        }.getOrDefault(false)
    }

    /**
     * The success value adds up the sizes of five payload lists, not the rows actually stored, so
     * capped or skipped entries still count; 6000 live favorites count as 6000 although only 5000
     * are applied. Any exception, whether an unreadable file, the size limit, bad JSON or a DAO
     * error, becomes a failed Result, and sections applied before it remain stored.
     */
    suspend fun importBackup(uri: Uri): Result<Int> = runCatching {
        val stream = context.contentResolver.openInputStream(uri)
            ?: error("Cannot read file")
        val text = stream.use { input ->
            val buffer = ByteArrayOutputStream()
            val chunk = ByteArray(8 * 1024)
            var total = 0
            while (true) {
                val n = input.read(chunk)
                if (n == -1) break
                total += n
                // The running total is checked before the chunk is kept, so a file of exactly
                // 524288 bytes passes while one of 524289 fails without being read to the end.
                if (total > 524288) error("Backup file is too large")
                buffer.write(chunk, 0, n)
            }
            // Bytes are decoded only after all chunks are joined, so a multi-byte UTF-8 character
            // split across two chunks still decodes correctly.
            buffer.toByteArray().toString(Charsets.UTF_8)
        }
        val payload = json.decodeFromString(BackupPayload.serializer(), text)
        // When no profile is active, ensureActiveProfile supplies one, so the profile-scoped
        // inserts below always have an id.
        val activeProfile = profileManager.activeProfile.first() ?: profileManager.ensureActiveProfile()
        // Each favorite list is applied twice: once as a flag on the stream row here and once as a
        // FavoriteEntity row for the active profile below, both using the same first 5000 ids.
        payload.favoriteLiveIds.take(5000).forEach { liveStreamDao.markFavorite(it) }
        payload.favoriteMovieIds.take(5000).forEach { vodStreamDao.markFavorite(it) }
        payload.favoriteSeriesIds.take(5000).forEach { seriesDao.markFavorite(it) }
        payload.favoriteLiveIds.take(5000).forEach { favoriteDao.insert(FavoriteEntity(activeProfile.id, it)) }
        payload.favoriteMovieIds.take(5000).forEach { favoriteDao.insertMovie(FavoriteEntity(activeProfile.id, it)) }
        payload.favoriteSeriesIds.take(5000).forEach { favoriteDao.insertShow(FavoriteEntity(activeProfile.id, it)) }
        for ((key, watchedAt) in payload.watchedLive.entries.take(5000)) {
            // Keys that do not parse as Int, such as "abc" or "", are skipped without failing the
            // import.
            val id = key.toIntOrNull() ?: continue
            liveStreamDao.setLastWatched(id, watchedAt)
        }
        for ((key, position) in payload.resumeMovies.entries.take(5000)) {
            val id = key.toIntOrNull() ?: continue
            vodStreamDao.markCacheFresh(id, position)
        }
        for (item in payload.watchlist.take(5000)) {
            // Entries with a blank key or title are dropped.
            if (item.key.isBlank() || item.title.isBlank()) continue
            watchlistDao.insert(
                WatchlistEntity(
                    item.key,
                    item.contentType,
                    item.contentId,
                    item.title,
                    item.subtitle,
                    item.artworkUrl,
                    item.addedAt,
                    activeProfile.id,
                )
            )
        }
        for (reminder in payload.reminders.take(5000)) {
            if (reminder.channelId.isBlank() || reminder.programmeTitle.isBlank()) continue
            // Given programmeStartMillis 3600000 and leadMinutes 10, the trigger value passed is
            // 3600000 - 600000 = 3000000.
            reminderDao.insert(
                Reminder(
                    0L,
                    reminder.channelId,
                    reminder.channelName,
                    reminder.streamId,
                    reminder.programmeTitle,
                    reminder.programmeStartMillis,
                    reminder.programmeEndMillis,
                    // Trigger time lies minutesBefore ahead of the programme start
                    reminder.programmeStartMillis - reminder.leadMinutes * 60000L,
                    reminder.leadMinutes,
                    activeProfile.id,
                )
            )
        }
        // At most 50 profiles are read. A profile whose id already exists is left as it is, so the
        // file never renames an existing profile; the fourth field is passed as null.
        for (profile in payload.profiles.take(50)) {
            if (profile.name.isBlank()) continue
            if (profileDao.getProfileById(profile.id) == null) {
                profileDao.insert(ProfileEntity(profile.id, profile.name, profile.avatarColor, null, profile.createdAt))
            }
        }
        // At most 200 groups are read. An existing group is not replaced, but its members are
        // still inserted, with positions taken from list order starting at 0.
        for (group in payload.groups.take(200)) {
            if (group.name.isBlank()) continue
            if (channelGroupDao.getGroupById(group.id) == null) {
                channelGroupDao.insertGroup(GroupEntity(group.id, group.profileId, group.name, group.position))
            }
            group.memberStreamIds.take(5000).forEachIndexed { index, streamId ->
                channelGroupDao.insertMember(ChannelGroupMemberEntity(streamId, group.id, index))
            }
        }
        val settings = payload.settings
        // When the payload has no settings object, the stored settings are left unchanged.
        if (settings != null) {
            settingsRepository.setGridColumns(settings.epgRefreshHours)
            settingsRepository.setPin(settings.streamExtension)
            // The preference actions run on the dispatcher that SettingsDispatchers returns for
            // the settings DataStore.
            withContext(SettingsDispatchers.dispatcherFor(settingsRepository.settingsStore.dataStore)) {
                setBooleanPrefAction(settings.preferHardwareDecoder)
                setSecondaryBooleanPrefAction(settings.showContinueWatching)
                // The player package is capped at 256 characters.
                searchChannelsAction(settings.externalPlayerPackage.take(256))
                saveTmdbFallbackAction(settings.tmdbApiKey, settings.tmdbImageBaseUrl, settings.tmdbEnabled)
            }
        }
        payload.favoriteLiveIds.size + payload.favoriteMovieIds.size + payload.favoriteSeriesIds.size +
            payload.watchlist.size + payload.reminders.size
    }

}
