/*
 * Implements the database for Room. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and validates the 17 tables of schema version 5 and forwards open and create
 * events to the registered callbacks. The same 17 table names are listed for the invalidation
 * tracker and emptied by clearAllTables. Adding or changing a table therefore means keeping
 * createAllTables, dropAllTables, onValidateSchema, the tracker list and clearAllTables in step,
 * with the identity hash in both its places. Each DAO getter builds its DAO once with
 * double-checked locking on this and keeps it in a volatile field.
 */
package com.xtreamiptv.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.model.ChannelGroupDao;
import app.model.EntityInsertAdapter;
import app.model.EntityStore;
import app.model.EpgDao;
import app.model.ExecutorCallAdapter;
import app.model.FavoriteDao;
import app.model.LiveStreamDao;
import app.model.LiveStreamDao2;
import app.model.ProfileDao;
import app.model.ReminderDao;
import app.model.SeriesDao;
import app.model.VodStreamDao;
import app.model.WatchlistDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schema version 5. The open helper creates every table of version 5 on a new database, runs the
 * registered migrations on an older one and then checks each table against the schema below.
 * Each DAO is built once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until channelDao() first runs. It is volatile so a DAO assigned inside the lock is
  // visible to threads that take the unlocked fast path.
  private volatile LiveStreamDao _liveStreamDao;

  // Filled on the first recentDao() call.
  private volatile LiveStreamDao2 _liveStreamDao2;

  // Filled on the first favoriteDao() call.
  private volatile FavoriteDao _favoriteDao;

  // Filled on the first vodStreamDao() call.
  private volatile VodStreamDao _vodStreamDao;

  // Filled on the first vodLibraryDao() call, together with the adapter it is built with.
  private volatile ExecutorCallAdapter _executorCallAdapter;

  // Filled on the first seriesDao() call.
  private volatile SeriesDao _seriesDao;

  // Filled on the first seriesLibraryDao() call.
  private volatile EntityStore _entityStore;

  // Filled on the first epgDao() call.
  private volatile EpgDao _epgDao;

  // Filled on the first categoryDao() call.
  private volatile ChannelGroupDao _channelGroupDao;

  // Filled on the first settingsDao() call, together with its insert adapter.
  private volatile ProfileDao _profileDao;

  // Filled on the first reminderDao() call.
  private volatile ReminderDao _reminderDao;

  // Filled on the first watchlistDao() call.
  private volatile WatchlistDao _watchlistDao;

  // Room calls this while it sets the database up. No file is opened here: the returned helper
  // opens it on first use, and that open runs the delegate below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 5 is the version RoomOpenHelper brings the file to. A new file gets createAllTables, and an
    // older one the migrations from the configuration. After either, onValidateSchema checks the
    // result before the database is used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs only for a new file. IF NOT EXISTS leaves any table that already exists untouched.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // live_streams is keyed by streamId alone. tvArchive, isFavorite and the archive days are
        // NOT NULL integers, while category, logo, EPG id and lastWatchedAt may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_streams` (`streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `logoUrl` TEXT, `epgChannelId` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDurationDays` INTEGER NOT NULL, `extension` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `lastWatchedAt` INTEGER, PRIMARY KEY(`streamId`))");
        // addedAt has DEFAULT 0, so an insert that omits it stores 0. The validator expects this
        // default as the text '0'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_streams` (`streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `posterUrl` TEXT, `rating` TEXT, `extension` TEXT NOT NULL, `resumePositionMs` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`streamId`))");
        // Index names must match the ones listed in onValidateSchema exactly, or validation
        // reports a mismatch.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_streams_addedAt` ON `vod_streams` (`addedAt`)");
        // series gets the same addedAt default and index as vod_streams.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`seriesId` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT, `coverUrl` TEXT, `plot` TEXT, `isFavorite` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`seriesId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_addedAt` ON `series` (`addedAt`)");
        // Episodes carry seriesId and their season and episode numbers but no foreign key, so
        // removing a series row leaves its episodes in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`episodeId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `title` TEXT NOT NULL, `extension` TEXT NOT NULL, `plot` TEXT, `imageUrl` TEXT, `durationSeconds` INTEGER, `resumePositionMs` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        // The composite key (id, type) lets one id appear once per type. The movies screen reads
        // only the rows whose type is 'vod'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))");
        // The key (channelId, startEpochMillis) allows one programme per channel and start time. A
        // second programme with the same pair conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_programmes` (`channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startEpochMillis` INTEGER NOT NULL, `endEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `startEpochMillis`))");
        // The text key is the row's identity across profiles. profileId defaults to 0 for inserts
        // that leave it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist` (`key` TEXT NOT NULL, `contentType` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `artworkUrl` TEXT, `addedAt` INTEGER NOT NULL, `profileId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`key`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_watchlist_addedAt` ON `watchlist` (`addedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_watchlist_profileId` ON `watchlist` (`profileId`)");
        // AUTOINCREMENT ids are not reused after a row is deleted. streamId is the only nullable
        // column besides none other here, and triggerAtMillis is indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `streamId` INTEGER, `programmeTitle` TEXT NOT NULL, `programmeStartMillis` INTEGER NOT NULL, `programmeEndMillis` INTEGER NOT NULL, `triggerAtMillis` INTEGER NOT NULL, `leadMinutes` INTEGER NOT NULL, `profileId` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_triggerAtMillis` ON `reminders` (`triggerAtMillis`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_profileId` ON `reminders` (`profileId`)");
        // parentalPin is the only nullable column in profiles, and name is indexed but not unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `avatarColor` INTEGER NOT NULL, `parentalPin` TEXT, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profiles_name` ON `profiles` (`name`)");
        // position orders a profile's groups; nothing in the schema makes it unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_groups_profileId` ON `channel_groups` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_groups_name` ON `channel_groups` (`name`)");
        // The key (groupId, streamId) lets a channel appear at most once per group, which is what
        // toggleChannel's add or remove relies on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_group_members` (`groupId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `streamId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_group_members_groupId` ON `channel_group_members` (`groupId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_group_members_streamId` ON `channel_group_members` (`streamId`)");
        // One row per profile and live stream; both columns form the key and each has its own
        // index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_live_favorites` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_live_favorites_profileId` ON `profile_live_favorites` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_live_favorites_streamId` ON `profile_live_favorites` (`streamId`)");
        // Keyed by profile and stream, so a channel has at most one recents row per profile, and
        // watchedAt is indexed for ordering.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_live_recents` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_live_recents_profileId` ON `profile_live_recents` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_live_recents_streamId` ON `profile_live_recents` (`streamId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_live_recents_watchedAt` ON `profile_live_recents` (`watchedAt`)");
        // Favourite movies per profile, keyed by profile and stream.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_vod_favorites` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_vod_favorites_profileId` ON `profile_vod_favorites` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_vod_favorites_streamId` ON `profile_vod_favorites` (`streamId`)");
        // One resume position per profile and movie, with updatedAt beside it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_vod_resume` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_vod_resume_profileId` ON `profile_vod_resume` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_vod_resume_streamId` ON `profile_vod_resume` (`streamId`)");
        // Favourite series per profile, keyed by profile and series.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_series_favorites` (`profileId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `seriesId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_series_favorites_profileId` ON `profile_series_favorites` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_series_favorites_seriesId` ON `profile_series_favorites` (`seriesId`)");
        // One resume position per profile and episode, with updatedAt beside it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_episode_resume` (`profileId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `episodeId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_episode_resume_profileId` ON `profile_episode_resume` (`profileId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_episode_resume_episodeId` ON `profile_episode_resume` (`episodeId`)");
        // Room's own bookkeeping table, which holds the schema's identity hash.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the same hash that is passed to RoomOpenHelper below. On later opens, a different
        // stored hash makes Room refuse the file rather than use a schema it cannot verify.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5d0531d9ed493a465579acbd0292357')");
      }

      // Used when Room falls back to a destructive migration. Each of the 17 tables is dropped and
      // then each callback's onDestructiveMigration runs; room_master_table is not dropped here.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `live_streams`");
        db.execSQL("DROP TABLE IF EXISTS `vod_streams`");
        db.execSQL("DROP TABLE IF EXISTS `series`");
        db.execSQL("DROP TABLE IF EXISTS `episodes`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `epg_programmes`");
        db.execSQL("DROP TABLE IF EXISTS `watchlist`");
        db.execSQL("DROP TABLE IF EXISTS `reminders`");
        db.execSQL("DROP TABLE IF EXISTS `profiles`");
        db.execSQL("DROP TABLE IF EXISTS `channel_groups`");
        db.execSQL("DROP TABLE IF EXISTS `channel_group_members`");
        db.execSQL("DROP TABLE IF EXISTS `profile_live_favorites`");
        db.execSQL("DROP TABLE IF EXISTS `profile_live_recents`");
        db.execSQL("DROP TABLE IF EXISTS `profile_vod_favorites`");
        db.execSQL("DROP TABLE IF EXISTS `profile_vod_resume`");
        db.execSQL("DROP TABLE IF EXISTS `profile_series_favorites`");
        db.execSQL("DROP TABLE IF EXISTS `profile_episode_resume`");
        // mCallbacks is read once into a local, null-checked, then iterated.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file only, so callbacks can seed the fresh tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so the invalidation tracker and the callbacks that follow can use
        // the open database.
        mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection. Observers of the tables listed in
        // createInvalidationTracker depend on it.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before any migration runs; none of the tables
        // above is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Returns at the first table that differs, with a message naming the table, its entity
      // class, and the expected and found definitions. Room refuses to open the database on an
      // invalid result.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // TableInfo.Column takes the name, type affinity, NOT NULL flag, primary key position (0
        // means not in the key, 1 the first key column), default value and origin. The map size is
        // only an initial capacity.
        final HashMap<String, TableInfo.Column> _columnsLiveStreams = new HashMap<String, TableInfo.Column>(10);
        _columnsLiveStreams.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("tvArchiveDurationDays", new TableInfo.Column("tvArchiveDurationDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveStreams.put("lastWatchedAt", new TableInfo.Column("lastWatchedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveStreams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveStreams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveStreams = new TableInfo("live_streams", _columnsLiveStreams, _foreignKeysLiveStreams, _indicesLiveStreams);
        // Reads the table as it exists in the file. A missing table reads without columns and so
        // cannot equal the expected info.
        final TableInfo _existingLiveStreams = TableInfo.read(db, "live_streams");
        // The comparison covers columns, foreign keys and indices, so an index a migration created
        // under another name fails here.
        if (!_infoLiveStreams.equals(_existingLiveStreams)) {
          return new RoomOpenHelper.ValidationResult(false, "live_streams(app.model.LiveStreamEntity).\n"
                  + " Expected:\n" + _infoLiveStreams + "\n"
                  + " Found:\n" + _existingLiveStreams);
        }
        // Nine columns, matching the vod_streams create statement.
        final HashMap<String, TableInfo.Column> _columnsVodStreams = new HashMap<String, TableInfo.Column>(9);
        _columnsVodStreams.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodStreams.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodStreams.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodStreams.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodStreams.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodStreams.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodStreams.put("resumePositionMs", new TableInfo.Column("resumePositionMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodStreams.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as text. A column added by a migration with DEFAULT 0 matches,
        // and one added without a default does not.
        _columnsVodStreams.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodStreams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodStreams = new HashSet<TableInfo.Index>(1);
        // The index must exist with this name, non-unique, over addedAt ascending.
        _indicesVodStreams.add(new TableInfo.Index("index_vod_streams_addedAt", false, Arrays.asList("addedAt"), Arrays.asList("ASC")));
        final TableInfo _infoVodStreams = new TableInfo("vod_streams", _columnsVodStreams, _foreignKeysVodStreams, _indicesVodStreams);
        final TableInfo _existingVodStreams = TableInfo.read(db, "vod_streams");
        if (!_infoVodStreams.equals(_existingVodStreams)) {
          return new RoomOpenHelper.ValidationResult(false, "vod_streams(app.model.VodStreamInfo).\n"
                  + " Expected:\n" + _infoVodStreams + "\n"
                  + " Found:\n" + _existingVodStreams);
        }
        // Seven columns, including addedAt with default '0' as in vod_streams.
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(7);
        _columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same default rule as vod_streams.addedAt.
        _columnsSeries.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(1);
        _indicesSeries.add(new TableInfo.Index("index_series_addedAt", false, Arrays.asList("addedAt"), Arrays.asList("ASC")));
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(db, "series");
        if (!_infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(app.model.SeriesEntity).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        final HashMap<String, TableInfo.Column> _columnsEpisodes = new HashMap<String, TableInfo.Column>(10);
        _columnsEpisodes.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // seriesId is an ordinary NOT NULL column here, not part of the key.
        _columnsEpisodes.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("durationSeconds", new TableInfo.Column("durationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("resumePositionMs", new TableInfo.Column("resumePositionMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodes = new TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        final TableInfo _existingEpisodes = TableInfo.read(db, "episodes");
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "episodes(app.model.Episode).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        // Three columns with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 (id) and 2 (type) give the composite key (id, type), in that order.
        _columnsCategories.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(app.model.CategoryRef).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Five columns; the key is channelId then startEpochMillis.
        final HashMap<String, TableInfo.Column> _columnsEpgProgrammes = new HashMap<String, TableInfo.Column>(5);
        _columnsEpgProgrammes.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgProgrammes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgProgrammes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Second key column after channelId, so the key order is (channelId, startEpochMillis).
        _columnsEpgProgrammes.put("startEpochMillis", new TableInfo.Column("startEpochMillis", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgProgrammes.put("endEpochMillis", new TableInfo.Column("endEpochMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpgProgrammes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpgProgrammes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpgProgrammes = new TableInfo("epg_programmes", _columnsEpgProgrammes, _foreignKeysEpgProgrammes, _indicesEpgProgrammes);
        final TableInfo _existingEpgProgrammes = TableInfo.read(db, "epg_programmes");
        if (!_infoEpgProgrammes.equals(_existingEpgProgrammes)) {
          return new RoomOpenHelper.ValidationResult(false, "epg_programmes(app.model.ProgramInfo).\n"
                  + " Expected:\n" + _infoEpgProgrammes + "\n"
                  + " Found:\n" + _existingEpgProgrammes);
        }
        // Eight columns; key is the single key column.
        final HashMap<String, TableInfo.Column> _columnsWatchlist = new HashMap<String, TableInfo.Column>(8);
        _columnsWatchlist.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlist.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlist.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlist.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlist.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlist.put("artworkUrl", new TableInfo.Column("artworkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlist.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // profileId carries DEFAULT 0 in both the create statement and this check.
        _columnsWatchlist.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchlist = new HashSet<TableInfo.Index>(2);
        // Two indices, on addedAt and on profileId, both ascending and non-unique.
        _indicesWatchlist.add(new TableInfo.Index("index_watchlist_addedAt", false, Arrays.asList("addedAt"), Arrays.asList("ASC")));
        _indicesWatchlist.add(new TableInfo.Index("index_watchlist_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        final TableInfo _infoWatchlist = new TableInfo("watchlist", _columnsWatchlist, _foreignKeysWatchlist, _indicesWatchlist);
        final TableInfo _existingWatchlist = TableInfo.read(db, "watchlist");
        if (!_infoWatchlist.equals(_existingWatchlist)) {
          return new RoomOpenHelper.ValidationResult(false, "watchlist(app.model.WatchlistEntity).\n"
                  + " Expected:\n" + _infoWatchlist + "\n"
                  + " Found:\n" + _existingWatchlist);
        }
        // Ten columns, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(10);
        _columnsReminders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, matching the create statement's streamId without NOT NULL.
        _columnsReminders.put("streamId", new TableInfo.Column("streamId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("programmeTitle", new TableInfo.Column("programmeTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("programmeStartMillis", new TableInfo.Column("programmeStartMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("programmeEndMillis", new TableInfo.Column("programmeEndMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("triggerAtMillis", new TableInfo.Column("triggerAtMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("leadMinutes", new TableInfo.Column("leadMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(2);
        _indicesReminders.add(new TableInfo.Index("index_reminders_triggerAtMillis", false, Arrays.asList("triggerAtMillis"), Arrays.asList("ASC")));
        _indicesReminders.add(new TableInfo.Index("index_reminders_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        final TableInfo _infoReminders = new TableInfo("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
        final TableInfo _existingReminders = TableInfo.read(db, "reminders");
        if (!_infoReminders.equals(_existingReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "reminders(app.model.Reminder).\n"
                  + " Expected:\n" + _infoReminders + "\n"
                  + " Found:\n" + _existingReminders);
        }
        // Five columns; parentalPin is the nullable one.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(5);
        _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("avatarColor", new TableInfo.Column("avatarColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("parentalPin", new TableInfo.Column("parentalPin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(1);
        // The name index is non-unique, so two profiles may share a name.
        _indicesProfiles.add(new TableInfo.Index("index_profiles_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(db, "profiles");
        if (!_infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(app.model.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        // Four columns, keyed by id, with indices on profileId and name.
        final HashMap<String, TableInfo.Column> _columnsChannelGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsChannelGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelGroups.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelGroups.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelGroups = new HashSet<TableInfo.Index>(2);
        _indicesChannelGroups.add(new TableInfo.Index("index_channel_groups_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        _indicesChannelGroups.add(new TableInfo.Index("index_channel_groups_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoChannelGroups = new TableInfo("channel_groups", _columnsChannelGroups, _foreignKeysChannelGroups, _indicesChannelGroups);
        final TableInfo _existingChannelGroups = TableInfo.read(db, "channel_groups");
        if (!_infoChannelGroups.equals(_existingChannelGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_groups(app.model.GroupEntity).\n"
                  + " Expected:\n" + _infoChannelGroups + "\n"
                  + " Found:\n" + _existingChannelGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelGroupMembers = new HashMap<String, TableInfo.Column>(3);
        // groupId and streamId hold key positions 1 and 2; position is outside the key.
        _columnsChannelGroupMembers.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelGroupMembers.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelGroupMembers.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelGroupMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelGroupMembers = new HashSet<TableInfo.Index>(2);
        _indicesChannelGroupMembers.add(new TableInfo.Index("index_channel_group_members_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesChannelGroupMembers.add(new TableInfo.Index("index_channel_group_members_streamId", false, Arrays.asList("streamId"), Arrays.asList("ASC")));
        final TableInfo _infoChannelGroupMembers = new TableInfo("channel_group_members", _columnsChannelGroupMembers, _foreignKeysChannelGroupMembers, _indicesChannelGroupMembers);
        final TableInfo _existingChannelGroupMembers = TableInfo.read(db, "channel_group_members");
        if (!_infoChannelGroupMembers.equals(_existingChannelGroupMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_group_members(app.model.ChannelGroupMemberEntity).\n"
                  + " Expected:\n" + _infoChannelGroupMembers + "\n"
                  + " Found:\n" + _existingChannelGroupMembers);
        }
        // Two key columns, each also indexed on its own.
        final HashMap<String, TableInfo.Column> _columnsProfileLiveFavorites = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileLiveFavorites.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileLiveFavorites.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileLiveFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileLiveFavorites = new HashSet<TableInfo.Index>(2);
        _indicesProfileLiveFavorites.add(new TableInfo.Index("index_profile_live_favorites_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        _indicesProfileLiveFavorites.add(new TableInfo.Index("index_profile_live_favorites_streamId", false, Arrays.asList("streamId"), Arrays.asList("ASC")));
        final TableInfo _infoProfileLiveFavorites = new TableInfo("profile_live_favorites", _columnsProfileLiveFavorites, _foreignKeysProfileLiveFavorites, _indicesProfileLiveFavorites);
        final TableInfo _existingProfileLiveFavorites = TableInfo.read(db, "profile_live_favorites");
        if (!_infoProfileLiveFavorites.equals(_existingProfileLiveFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_live_favorites(app.model.FavoriteEntity).\n"
                  + " Expected:\n" + _infoProfileLiveFavorites + "\n"
                  + " Found:\n" + _existingProfileLiveFavorites);
        }
        // Three columns and three single-column indices, including watchedAt.
        final HashMap<String, TableInfo.Column> _columnsProfileLiveRecents = new HashMap<String, TableInfo.Column>(3);
        _columnsProfileLiveRecents.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileLiveRecents.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileLiveRecents.put("watchedAt", new TableInfo.Column("watchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileLiveRecents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileLiveRecents = new HashSet<TableInfo.Index>(3);
        _indicesProfileLiveRecents.add(new TableInfo.Index("index_profile_live_recents_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        _indicesProfileLiveRecents.add(new TableInfo.Index("index_profile_live_recents_streamId", false, Arrays.asList("streamId"), Arrays.asList("ASC")));
        _indicesProfileLiveRecents.add(new TableInfo.Index("index_profile_live_recents_watchedAt", false, Arrays.asList("watchedAt"), Arrays.asList("ASC")));
        final TableInfo _infoProfileLiveRecents = new TableInfo("profile_live_recents", _columnsProfileLiveRecents, _foreignKeysProfileLiveRecents, _indicesProfileLiveRecents);
        final TableInfo _existingProfileLiveRecents = TableInfo.read(db, "profile_live_recents");
        if (!_infoProfileLiveRecents.equals(_existingProfileLiveRecents)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_live_recents(app.model.RecentLiveEntity).\n"
                  + " Expected:\n" + _infoProfileLiveRecents + "\n"
                  + " Found:\n" + _existingProfileLiveRecents);
        }
        // Same shape as profile_live_favorites, for movies.
        final HashMap<String, TableInfo.Column> _columnsProfileVodFavorites = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileVodFavorites.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileVodFavorites.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileVodFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileVodFavorites = new HashSet<TableInfo.Index>(2);
        _indicesProfileVodFavorites.add(new TableInfo.Index("index_profile_vod_favorites_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        _indicesProfileVodFavorites.add(new TableInfo.Index("index_profile_vod_favorites_streamId", false, Arrays.asList("streamId"), Arrays.asList("ASC")));
        final TableInfo _infoProfileVodFavorites = new TableInfo("profile_vod_favorites", _columnsProfileVodFavorites, _foreignKeysProfileVodFavorites, _indicesProfileVodFavorites);
        final TableInfo _existingProfileVodFavorites = TableInfo.read(db, "profile_vod_favorites");
        if (!_infoProfileVodFavorites.equals(_existingProfileVodFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_vod_favorites(profile_vod_favorites).\n"
                  + " Expected:\n" + _infoProfileVodFavorites + "\n"
                  + " Found:\n" + _existingProfileVodFavorites);
        }
        // Four columns, keyed by profile and stream.
        final HashMap<String, TableInfo.Column> _columnsProfileVodResume = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileVodResume.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileVodResume.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileVodResume.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileVodResume.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileVodResume = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileVodResume = new HashSet<TableInfo.Index>(2);
        _indicesProfileVodResume.add(new TableInfo.Index("index_profile_vod_resume_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        _indicesProfileVodResume.add(new TableInfo.Index("index_profile_vod_resume_streamId", false, Arrays.asList("streamId"), Arrays.asList("ASC")));
        final TableInfo _infoProfileVodResume = new TableInfo("profile_vod_resume", _columnsProfileVodResume, _foreignKeysProfileVodResume, _indicesProfileVodResume);
        final TableInfo _existingProfileVodResume = TableInfo.read(db, "profile_vod_resume");
        if (!_infoProfileVodResume.equals(_existingProfileVodResume)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_vod_resume(app.model.ProfileVodResume).\n"
                  + " Expected:\n" + _infoProfileVodResume + "\n"
                  + " Found:\n" + _existingProfileVodResume);
        }
        // Same shape as the other favourite tables, keyed by profile and series.
        final HashMap<String, TableInfo.Column> _columnsProfileSeriesFavorites = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileSeriesFavorites.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSeriesFavorites.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileSeriesFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileSeriesFavorites = new HashSet<TableInfo.Index>(2);
        _indicesProfileSeriesFavorites.add(new TableInfo.Index("index_profile_series_favorites_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        _indicesProfileSeriesFavorites.add(new TableInfo.Index("index_profile_series_favorites_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        final TableInfo _infoProfileSeriesFavorites = new TableInfo("profile_series_favorites", _columnsProfileSeriesFavorites, _foreignKeysProfileSeriesFavorites, _indicesProfileSeriesFavorites);
        final TableInfo _existingProfileSeriesFavorites = TableInfo.read(db, "profile_series_favorites");
        if (!_infoProfileSeriesFavorites.equals(_existingProfileSeriesFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_series_favorites(profile_series_favorites).\n"
                  + " Expected:\n" + _infoProfileSeriesFavorites + "\n"
                  + " Found:\n" + _existingProfileSeriesFavorites);
        }
        // Four columns, keyed by profile and episode.
        final HashMap<String, TableInfo.Column> _columnsProfileEpisodeResume = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileEpisodeResume.put("profileId", new TableInfo.Column("profileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEpisodeResume.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEpisodeResume.put("positionMs", new TableInfo.Column("positionMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileEpisodeResume.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileEpisodeResume = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileEpisodeResume = new HashSet<TableInfo.Index>(2);
        _indicesProfileEpisodeResume.add(new TableInfo.Index("index_profile_episode_resume_profileId", false, Arrays.asList("profileId"), Arrays.asList("ASC")));
        _indicesProfileEpisodeResume.add(new TableInfo.Index("index_profile_episode_resume_episodeId", false, Arrays.asList("episodeId"), Arrays.asList("ASC")));
        final TableInfo _infoProfileEpisodeResume = new TableInfo("profile_episode_resume", _columnsProfileEpisodeResume, _foreignKeysProfileEpisodeResume, _indicesProfileEpisodeResume);
        final TableInfo _existingProfileEpisodeResume = TableInfo.read(db, "profile_episode_resume");
        if (!_infoProfileEpisodeResume.equals(_existingProfileEpisodeResume)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_episode_resume(app.model.EpisodeResumeEntity).\n"
                  + " Expected:\n" + _infoProfileEpisodeResume + "\n"
                  + " Found:\n" + _existingProfileEpisodeResume);
        }
        // Reached only when all 17 tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b5d0531d9ed493a465579acbd0292357");
    // The helper gets the file name from the configuration and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configuration's factory decides how the helper is made; this class only supplies the
    // configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed. Flows watching categories, live_streams or
    // channel_group_members, as the view models set up, rely on those names being listed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_streams", "vod_streams", "series", "episodes", "categories", "epg_programmes", "watchlist", "reminders", "profiles", "channel_groups", "channel_group_members", "profile_live_favorites", "profile_live_recents", "profile_vod_favorites", "profile_vod_resume", "profile_series_favorites", "profile_episode_resume");
  }

  // Empties all 17 tables in one transaction, then checkpoints the write-ahead log and vacuums to
  // give the space back.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all the
      // deletions back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `live_streams`");
      _db.execSQL("DELETE FROM `vod_streams`");
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `episodes`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `epg_programmes`");
      _db.execSQL("DELETE FROM `watchlist`");
      _db.execSQL("DELETE FROM `reminders`");
      _db.execSQL("DELETE FROM `profiles`");
      _db.execSQL("DELETE FROM `channel_groups`");
      _db.execSQL("DELETE FROM `channel_group_members`");
      _db.execSQL("DELETE FROM `profile_live_favorites`");
      _db.execSQL("DELETE FROM `profile_live_recents`");
      _db.execSQL("DELETE FROM `profile_vod_favorites`");
      _db.execSQL("DELETE FROM `profile_vod_resume`");
      _db.execSQL("DELETE FROM `profile_series_favorites`");
      _db.execSQL("DELETE FROM `profile_episode_resume`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed on success and on failure.
      super.endTransaction();
      // A FULL checkpoint copies the log into the main file before the vacuum rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while the connection is
      // still in one, for example inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each getter uses the same pattern. The fast path returns without locking once the DAO exists.
  @Override
  public LiveStreamDao channelDao() {
    if (_liveStreamDao != null) {
      return _liveStreamDao;
    } else {
      // The null check is repeated under the lock, so two racing first calls still share one
      // LiveStreamDao.
      synchronized(this) {
        if(_liveStreamDao == null) {
          _liveStreamDao = new LiveStreamDao(this);
        }
        return _liveStreamDao;
      }
    }
  }

  // Same double-checked pattern, for LiveStreamDao2.
  @Override
  public LiveStreamDao2 recentDao() {
    if (_liveStreamDao2 != null) {
      return _liveStreamDao2;
    } else {
      synchronized(this) {
        if(_liveStreamDao2 == null) {
          _liveStreamDao2 = new LiveStreamDao2(this);
        }
        return _liveStreamDao2;
      }
    }
  }

  // Same double-checked pattern, for FavoriteDao.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao(this);
        }
        return _favoriteDao;
      }
    }
  }

  // Same double-checked pattern, for VodStreamDao.
  @Override
  public VodStreamDao vodStreamDao() {
    if (_vodStreamDao != null) {
      return _vodStreamDao;
    } else {
      synchronized(this) {
        if(_vodStreamDao == null) {
          _vodStreamDao = new VodStreamDao(this);
        }
        return _vodStreamDao;
      }
    }
  }

  // The adapter is created together with the DAO inside the lock, so it is made at most once along
  // with it.
  @Override
  public ExecutorCallAdapter vodLibraryDao() {
    if (_executorCallAdapter != null) {
      return _executorCallAdapter;
    } else {
      synchronized(this) {
        if(_executorCallAdapter == null) {
          // The profile VOD DAO keeps the database in responseType and its resume adapter in
          // okHttpClient.
          _executorCallAdapter = new ExecutorCallAdapter(this, new EntityInsertAdapter(this, 13));
        }
        return _executorCallAdapter;
      }
    }
  }

  // Same double-checked pattern, for SeriesDao.
  @Override
  public SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDao(this);
        }
        return _seriesDao;
      }
    }
  }

  // Same double-checked pattern, for EntityStore.
  @Override
  public EntityStore seriesLibraryDao() {
    if (_entityStore != null) {
      return _entityStore;
    } else {
      synchronized(this) {
        if(_entityStore == null) {
          _entityStore = new EntityStore(this);
        }
        return _entityStore;
      }
    }
  }

  // Same double-checked pattern, for EpgDao.
  @Override
  public EpgDao epgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgDao(this);
        }
        return _epgDao;
      }
    }
  }

  // Same double-checked pattern, for ChannelGroupDao.
  @Override
  public ChannelGroupDao categoryDao() {
    if (_channelGroupDao != null) {
      return _channelGroupDao;
    } else {
      synchronized(this) {
        if(_channelGroupDao == null) {
          _channelGroupDao = new ChannelGroupDao(this);
        }
        return _channelGroupDao;
      }
    }
  }

  // As in vodLibraryDao, the insert adapter is created together with its DAO under the lock.
  @Override
  public ProfileDao settingsDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          // The profile DAO keeps the database in database and its insert adapter in lock.
          _profileDao = new ProfileDao(this, new EntityInsertAdapter(this, 9));
        }
        return _profileDao;
      }
    }
  }

  // Same double-checked pattern, for ReminderDao.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao(this);
        }
        return _reminderDao;
      }
    }
  }

  // Same double-checked pattern, for WatchlistDao.
  @Override
  public WatchlistDao watchlistDao() {
    if (_watchlistDao != null) {
      return _watchlistDao;
    } else {
      synchronized(this) {
        if(_watchlistDao == null) {
          _watchlistDao = new WatchlistDao(this);
        }
        return _watchlistDao;
      }
    }
  }
}
