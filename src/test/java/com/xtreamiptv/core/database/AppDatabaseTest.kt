/*
 * Exercises the Room AppDatabase in two ways. The first test runs round trips through the shared
 * getInstance database's DAOs for channels, episodes with per-profile resume rows, reminders and
 * channel groups. The second migrates a hand-built version 4 file to version 5. That file gets its
 * version 4 schema by running the version 1 CREATE statements and migrations 1 to 3 on a plain
 * framework SQLite helper. Room then opens the file with migrations up to 4→5 registered, and the
 * test checks the new column and the database version.
 */
package com.xtreamiptv.core.database

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.model.ChannelGroupMemberEntity
import app.model.ClearCallable
import app.model.DaoWriteTask
import app.model.Episode
import app.model.EpisodeResumeEntity
import app.model.GroupEntity
import app.model.ListQueryCallable
import app.model.LiveStreamEntity
import app.model.Migrations
import app.model.Reminder
import app.ui.util.AppHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun catalogueResumeRemindersAndGroupsRoundTrip() = runBlocking {
        val db = AppDatabase.getInstance(context)

        val live = db.channelDao()
        val news = LiveStreamEntity(1, "News", "7", null, "news.uk", 1, 3, "ts", false, null)
        live.upsertStreams(listOf(news, LiveStreamEntity(2, "Sport", null, null, null, 0, 0, "ts", true, 5L)))
        // Upserting the same streamId replaces the row instead of adding one: two rows remain, and
        // stream 1 is renamed.
        live.upsertStreams(listOf(news.copy(name = "News HD")))
        // Sorted by streamId so the check does not depend on the order getAllStreams returns.
        assertEquals(listOf("News HD", "Sport"), live.getAllStreams().sortedBy { it.streamId }.map { it.name })

        val series = db.seriesDao()
        val episode = Episode(70, 7, 1, 2, "Pilot", "mkv", null, null, 2400, 0L)
        AppHelpers.runInTransaction(series.db, DaoWriteTask(series, 6, arrayListOf(episode)))
        val library = db.seriesLibraryDao()
        AppHelpers.runInTransaction(library.db, DaoWriteTask(library, 4, EpisodeResumeEntity(3L, 70, 61_000L, 100L)))
        AppHelpers.runInTransaction(series.db, ClearCallable(series, 70, 1, 61_000L))
        // The SQL joins each episode to its resume row, keeps the rows for one profile id, lists
        // the most recently updated first and stops at 30.
        val resumed = a2.w.e(1, "SELECT e.* FROM episodes e INNER JOIN profile_episode_resume pr ON pr.episodeId = e.episodeId WHERE pr.profileId = ? ORDER BY pr.updatedAt DESC LIMIT 30")
        resumed.w(1, 3L)
        val continueWatching = W4.l_2.G(library.database, arrayOf("episodes", "profile_episode_resume"), ListQueryCallable(library, resumed, 0)).first()
        // The query selects only e.*, so the 61 000 ms must be stored in the episodes row itself,
        // not just in the resume row.
        assertEquals(listOf(episode.copy(resumePositionMs = 61_000L)), continueWatching)

        val reminders = db.reminderDao()
        val reminder = Reminder(0L, "news.uk", "News", 1, "Headlines", 9_000L, 12_000L, 6_000L, 5, 3L)
        // With id 0 the database assigns the id; the returned id is copied in for the comparison.
        val id = reminders.insert(reminder)
        assertEquals(reminder.copy(id = id), reminders.findReminder(3L, "news.uk", 9_000L))
        // Changing only the first key from 3 to 4 finds nothing for the same channel and start
        // time.
        assertNull(reminders.findReminder(4L, "news.uk", 9_000L))

        val groups = db.categoryDao()
        // Id 0 again, so insertGroup returns the assigned id that the members and lookups use.
        val groupId = groups.insertGroup(GroupEntity(0L, 3L, "Favourites", 0))
        groups.insertMember(ChannelGroupMemberEntity(2, groupId, 0))
        groups.insertMember(ChannelGroupMemberEntity(1, groupId, 1))
        assertEquals(GroupEntity(groupId, 3L, "Favourites", 0), groups.getGroupById(groupId))
        // Stream 2 comes back before stream 1, so the result is not sorted by stream id.
        assertEquals(listOf(2, 1), groups.getStreamIds(groupId))
    }

    @Test
    fun versionFourDatabaseMigratesToFive() {
        val name = "migrate.db"
        val v4 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(object : SupportSQLiteOpenHelper.Callback(4) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    VERSION_1_TABLES.forEach(db::execSQL)
                    // Running migrations 1 to 3 over the version 1 tables produces the version 4
                    // schema that this helper declares.
                    listOf(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4).forEach { it.migrate(db) }
                    // Eight values, matching the version 1 column list, so migrations 1 to 3 left
                    // vod_streams unchanged; 1200 goes into resumePositionMs.
                    db.execSQL("INSERT INTO vod_streams VALUES (5, 'Film', NULL, NULL, '7.1', 'mp4', 1200, 0)")
                    db.execSQL("INSERT INTO series VALUES (9, 'Show', NULL, NULL, NULL, 1)")
                }

                // Not reached when the file is new, because onCreate is what sets it to version 4.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
        )
        // Opening for writing runs onCreate; closing releases the file before Room opens it.
        v4.writableDatabase.close()

        val db = Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5)
            .allowMainThreadQueries()
            .build()
        // Version 4 has no addedAt column, so migration 4→5 adds it, with 0 for existing rows, and
        // keeps the old resume value of 1200.
        db.query("SELECT addedAt, resumePositionMs FROM vod_streams WHERE streamId = 5", null).use {
            it.moveToFirst()
            assertEquals(0L, it.getLong(0))
            assertEquals(1200L, it.getLong(1))
        }
        // Room's helper reports the version it migrated the file to.
        assertEquals(5, db.openHelper.readableDatabase.version)
        db.close()
    }

    private companion object {
        /**
         * The version 1 schema as CREATE statements, run before the older migrations when the test
         * database is built.
         */
        val VERSION_1_TABLES = listOf(
            "CREATE TABLE `live_streams` (`streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `logoUrl` TEXT, `epgChannelId` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDurationDays` INTEGER NOT NULL, `extension` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `lastWatchedAt` INTEGER, PRIMARY KEY(`streamId`))",
            "CREATE TABLE `vod_streams` (`streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `posterUrl` TEXT, `rating` TEXT, `extension` TEXT NOT NULL, `resumePositionMs` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`streamId`))",
            "CREATE TABLE `series` (`seriesId` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `coverUrl` TEXT, `plot` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))",
            "CREATE TABLE `episodes` (`episodeId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `title` TEXT NOT NULL, `extension` TEXT NOT NULL, `plot` TEXT, `imageUrl` TEXT, `durationSeconds` INTEGER, `resumePositionMs` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))",
            "CREATE TABLE `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))",
            "CREATE TABLE `epg_programmes` (`channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startEpochMillis` INTEGER NOT NULL, `endEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `startEpochMillis`))",
        )
    }
}
