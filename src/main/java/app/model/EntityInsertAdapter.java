/*
 * Supplies one Room insert adapter per table, where the id fixed at construction chooses the SQL
 * text and the binder. Each statement sets its own conflict handling. Members, guide programmes,
 * episode and VOD resume rows, episodes, all three favourites tables, recents, reminders and the
 * watchlist use OR REPLACE. Groups and profiles use OR ABORT. Live streams, series, VOD streams
 * and categories use a plain INSERT. Four static binders cover the rows that the update adapters
 * also bind, so both sides keep one column order. bindText and the explicit null checks keep
 * nullable values away from bindString and from unboxing.
 */
package app.model;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insert half of every DAO's adapters; id picks the table, the SQL and how an entity is bound.
 * Ids 1, 9 and 10 let the database assign an id given as 0. The upserted tables (3, 4, 12, 16, 17)
 * insert plainly, so a taken key goes to the paired DeleteAdapter update; the others replace.
 */
public final class EntityInsertAdapter extends InsertAdapter {
    /**
     * Both createQuery and bind read this id, so a given adapter always pairs one SQL text with
     * one binder.
     */
    public final int id;

    public EntityInsertAdapter(a2.r_2 database, int id) {
        super(database);
        this.id = id;
    }

    @Override
    protected final String createQuery() {
        switch (this.id) {
            case 0:
                // Under OR REPLACE, when a unique key is already taken, SQLite deletes the old row
                // and inserts this one.
                return "INSERT OR REPLACE INTO `channel_group_members` (`groupId`,`streamId`,`position`) VALUES (?,?,?)";
            case 1:
                // nullif(?, 0) turns a bound 0 into NULL in the id column. Any other id is kept as
                // given, and OR ABORT rejects it if that id is already in use.
                return "INSERT OR ABORT INTO `channel_groups` (`id`,`profileId`,`name`,`position`) VALUES (nullif(?, 0),?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `epg_programmes` (`channelId`,`title`,`description`,`startEpochMillis`,`endEpochMillis`) VALUES (?,?,?,?,?)";
            case 3:
                // There is no conflict clause, so an insert that hits a taken key fails instead of
                // replacing. The matching update in DeleteAdapter is id 2, not 3.
                return "INSERT INTO `live_streams` (`streamId`,`name`,`categoryId`,`logoUrl`,`epgChannelId`,`tvArchive`,`tvArchiveDurationDays`,`extension`,`isFavorite`,`lastWatchedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `profile_episode_resume` (`profileId`,`episodeId`,`positionMs`,`updatedAt`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `episodes` (`episodeId`,`seriesId`,`seasonNumber`,`episodeNumber`,`title`,`extension`,`plot`,`imageUrl`,`durationSeconds`,`resumePositionMs`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `profile_live_favorites` (`profileId`,`streamId`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `profile_live_recents` (`profileId`,`streamId`,`watchedAt`) VALUES (?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `profiles` (`id`,`name`,`avatarColor`,`parentalPin`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 10:
                // The reminder id also goes through nullif, but under OR REPLACE. A non-zero id
                // that already exists therefore overwrites that reminder.
                return "INSERT OR REPLACE INTO `reminders` (`id`,`channelId`,`channelName`,`streamId`,`programmeTitle`,`programmeStartMillis`,`programmeEndMillis`,`triggerAtMillis`,`leadMinutes`,`profileId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 12:
                // The insert and update ids pair up as follows: series 12 with DeleteAdapter 4,
                // VOD streams 16 with 10, and the categories inserts 4 and 17 with 3 and 11.
                return "INSERT INTO `series` (`seriesId`,`name`,`categoryId`,`coverUrl`,`plot`,`isFavorite`,`addedAt`) VALUES (?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `profile_vod_resume` (`profileId`,`streamId`,`positionMs`,`updatedAt`) VALUES (?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `watchlist` (`key`,`contentType`,`contentId`,`title`,`subtitle`,`artworkUrl`,`addedAt`,`profileId`) VALUES (?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT INTO `vod_streams` (`streamId`,`name`,`categoryId`,`posterUrl`,`rating`,`extension`,`resumePositionMs`,`isFavorite`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `profile_vod_favorites` (`profileId`,`streamId`) VALUES (?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `profile_series_favorites` (`profileId`,`seriesId`) VALUES (?,?)";
            // Any id without its own case lands here, not only 4 and 17. bind's default casts the
            // entity to CategoryRef to match.
            default:
                // Ids 4 and 17: the live and the VOD categories.
                return "INSERT INTO `categories` (`id`,`name`,`type`) VALUES (?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.id) {
            case 0: {
                ChannelGroupMemberEntity member = (ChannelGroupMemberEntity) entity;
                statement.bindLong(1, member.groupId);
                statement.bindLong(2, member.streamId);
                statement.bindLong(3, member.position);
                return;
            }
            case 1: {
                GroupEntity group = (GroupEntity) entity;
                // group.id is bound even when it is 0. The SQL's nullif handles that case, not
                // this code.
                statement.bindLong(1, group.id);
                statement.bindLong(2, group.profileId);
                statement.bindString(3, group.name);
                // The entity's index field fills the position column.
                statement.bindLong(4, group.index);
                return;
            }
            case 2: {
                ProgramInfo programme = (ProgramInfo) entity;
                // channelId and title go to bindString, while the nullable description goes
                // through bindText.
                statement.bindString(1, programme.channelId);
                statement.bindString(2, programme.title);
                bindText(statement, 3, programme.description);
                statement.bindLong(4, programme.startEpochMillis);
                statement.bindLong(5, programme.endEpochMillis);
                return;
            }
            case 3:
                bindLiveStream(statement, (LiveStreamEntity) entity);
                return;
            case 5: {
                EpisodeResumeEntity resume = (EpisodeResumeEntity) entity;
                statement.bindLong(1, resume.profileId);
                statement.bindLong(2, resume.episodeId);
                statement.bindLong(3, resume.positionMs);
                statement.bindLong(4, resume.updatedAt);
                return;
            }
            case 6: {
                Episode episode = (Episode) entity;
                // episode.id fills the episodeId column, and coverUrl fills imageUrl.
                statement.bindLong(1, episode.id);
                statement.bindLong(2, episode.seriesId);
                statement.bindLong(3, episode.seasonNumber);
                statement.bindLong(4, episode.episodeNumber);
                statement.bindString(5, episode.title);
                statement.bindString(6, episode.extension);
                bindText(statement, 7, episode.plot);
                bindText(statement, 8, episode.coverUrl);
                // durationSeconds is a boxed Integer. Testing for null first avoids unboxing null
                // into bindLong, which would throw a NullPointerException.
                if (episode.durationSeconds == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, episode.durationSeconds);
                }
                statement.bindLong(10, episode.resumePositionMs);
                return;
            }
            // One binder serves three tables. The second value is a stream id for 7 and 18, but
            // for 19 it goes into the seriesId column.
            case 7:
            case 18:
            case 19: {
                FavoriteEntity favorite = (FavoriteEntity) entity;
                statement.bindLong(1, favorite.profileId);
                statement.bindLong(2, favorite.streamId);
                return;
            }
            case 8: {
                RecentLiveEntity recent = (RecentLiveEntity) entity;
                statement.bindLong(1, recent.profileId);
                statement.bindLong(2, recent.streamId);
                statement.bindLong(3, recent.watchedAt);
                return;
            }
            case 9: {
                ProfileEntity profile = (ProfileEntity) entity;
                statement.bindLong(1, profile.id);
                statement.bindString(2, profile.name);
                statement.bindLong(3, profile.avatarColor);
                // A null parentalPin is stored as SQL NULL through bindText.
                bindText(statement, 4, profile.parentalPin);
                statement.bindLong(5, profile.createdAt);
                return;
            }
            case 10: {
                Reminder reminder = (Reminder) entity;
                statement.bindLong(1, reminder.id);
                statement.bindString(2, reminder.channelId);
                statement.bindString(3, reminder.channelName);
                // streamId is a nullable Integer on a reminder. The check stores NULL instead of
                // unboxing a null value.
                if (reminder.streamId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, reminder.streamId);
                }
                statement.bindString(5, reminder.programmeTitle);
                statement.bindLong(6, reminder.programmeStartMillis);
                statement.bindLong(7, reminder.programmeEndMillis);
                statement.bindLong(8, reminder.triggerAtMillis);
                statement.bindLong(9, reminder.leadMinutes);
                statement.bindLong(10, reminder.profileId);
                return;
            }
            case 12:
                bindSeries(statement, (SeriesEntity) entity);
                return;
            case 13: {
                ProfileVodResume resume = (ProfileVodResume) entity;
                statement.bindLong(1, resume.profileId);
                statement.bindLong(2, resume.streamId);
                statement.bindLong(3, resume.positionMs);
                statement.bindLong(4, resume.updatedAt);
                return;
            }
            case 14: {
                WatchlistEntity item = (WatchlistEntity) entity;
                statement.bindString(1, item.key);
                statement.bindString(2, item.contentType);
                statement.bindLong(3, item.contentId);
                statement.bindString(4, item.title);
                // key, contentType and title go to bindString, while subtitle and artworkUrl go
                // through bindText and may be null.
                bindText(statement, 5, item.subtitle);
                bindText(statement, 6, item.artworkUrl);
                statement.bindLong(7, item.addedAt);
                statement.bindLong(8, item.profileId);
                return;
            }
            case 16:
                bindVodStream(statement, (VodStreamInfo) entity);
                return;
            default:
                bindCategory(statement, (CategoryRef) entity);
        }
    }

    /**
     * Sends null to bindNull, so a missing value is stored as SQL NULL and bindString only ever
     * receives non-null text.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Binds positions 1 to 10 in the live_streams column order. DeleteAdapter id 2 appends the
     * WHERE key at position 11, so adding a column here means moving that index as well.
     */
    static void bindLiveStream(SupportSQLiteStatement statement, LiveStreamEntity stream) {
        statement.bindLong(1, stream.streamId);
        statement.bindString(2, stream.name);
        bindText(statement, 3, stream.categoryId);
        bindText(statement, 4, stream.logoUrl);
        bindText(statement, 5, stream.epgChannelId);
        statement.bindLong(6, stream.tvArchive);
        statement.bindLong(7, stream.tvArchiveDurationDays);
        statement.bindString(8, stream.extension);
        // The boolean is written as 1 or 0, because SQLite stores it as an integer.
        statement.bindLong(9, stream.isFavorite ? 1L : 0L);
        // lastWatchedAt is a boxed Long. Checking for null first avoids unboxing a null value.
        if (stream.lastWatchedAt == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, stream.lastWatchedAt);
        }
    }

    /**
     * Binds positions 1 to 9. DeleteAdapter id 10 puts the WHERE key at position 10.
     */
    static void bindVodStream(SupportSQLiteStatement statement, VodStreamInfo stream) {
        statement.bindLong(1, stream.streamId);
        statement.bindString(2, stream.name);
        bindText(statement, 3, stream.categoryId);
        bindText(statement, 4, stream.posterUrl);
        bindText(statement, 5, stream.rating);
        statement.bindString(6, stream.extension);
        statement.bindLong(7, stream.resumePositionMs);
        statement.bindLong(8, stream.isFavorite ? 1L : 0L);
        statement.bindLong(9, stream.addedAt);
    }

    /**
     * Binds positions 1 to 7, and DeleteAdapter id 4 puts the key at position 8. series.id fills
     * seriesId, series.favorite fills isFavorite, and lastUpdated fills addedAt.
     */
    static void bindSeries(SupportSQLiteStatement statement, SeriesEntity series) {
        statement.bindLong(1, series.id);
        statement.bindString(2, series.name);
        bindText(statement, 3, series.categoryId);
        bindText(statement, 4, series.coverUrl);
        bindText(statement, 5, series.plot);
        statement.bindLong(6, series.favorite ? 1L : 0L);
        statement.bindLong(7, series.lastUpdated);
    }

    /**
     * Binds only positions 1 to 3. Every field goes to bindString, so none of them may be null.
     */
    static void bindCategory(SupportSQLiteStatement statement, CategoryRef category) {
        statement.bindString(1, category.id);
        statement.bindString(2, category.name);
        statement.bindString(3, category.type);
    }
}
