package com.xtreamiptv.core.database

import android.content.Context
import androidx.room.Room
import app.model.ChannelGroupDao
import app.model.EntityStore
import app.model.EpgDao
import app.model.ExecutorCallAdapter
import app.model.FavoriteDao
import app.model.LiveStreamDao
import app.model.LiveStreamDao2
import app.model.Migrations
import app.model.ProfileDao
import app.model.ReminderDao
import app.model.SeriesDao
import app.model.VodStreamDao
import app.model.WatchlistDao

/**
 * The app's one Room database, schema version 5; AppDatabase_Impl holds the schema and builds the
 * DAOs. It extends Room's RoomDatabase through a2.r_2, the name the DAO code uses for it.
 */
abstract class AppDatabase : a2.r_2() {
    abstract fun channelDao(): LiveStreamDao

    /** The profile's recently watched and favourite live streams. */
    abstract fun recentDao(): LiveStreamDao2

    abstract fun favoriteDao(): FavoriteDao

    abstract fun vodStreamDao(): VodStreamDao

    /** The profile's favourite movies and movie resume positions. */
    abstract fun vodLibraryDao(): ExecutorCallAdapter

    abstract fun seriesDao(): SeriesDao

    /** The profile's favourite series and episode resume positions. */
    abstract fun seriesLibraryDao(): EntityStore

    abstract fun epgDao(): EpgDao

    /** The profile's channel groups, the user's own channel categories. */
    abstract fun categoryDao(): ChannelGroupDao

    /** Profiles, which hold the parental PIN setting. */
    abstract fun settingsDao(): ProfileDao

    abstract fun reminderDao(): ReminderDao

    abstract fun watchlistDao(): WatchlistDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** The one instance for the app, built on first use with every migration registered. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "xtream_iptv.db")
                    .addMigrations(
                        Migrations.MIGRATION_1_2,
                        Migrations.MIGRATION_2_3,
                        Migrations.MIGRATION_3_4,
                        Migrations.MIGRATION_4_5,
                    )
                    .build()
                    .also { instance = it }
            }
    }
}
