/*
 * Holds a from/to version pair, passed to the superclass, plus an op code that chooses which block
 * of schema SQL a() sends to the database handle it receives. Ops 0, 1 and 2 create tables and
 * indexes, and op 1 and the default branch also add columns with ALTER TABLE. Statements go to
 * b_2.z four at a time, and the three left over in op 2 go one by one to the handle's i method.
 */
package app.model;

/**
 * One schema migration step; {@code op} selects the SQL that is run.
 */
public final class Migration extends b2.a_2 {
    /**
     * Chosen separately from the version pair; Migrations pairs op 0 with 1→2, op 1 with 2→3, op 2
     * with 3→4 and op 3 with 4→5.
     */
    public final int op;

    /**
     * from and to go straight to the superclass; nothing here checks that they match op.
     */
    public Migration(int from, int to, int op) {
        super(from, to);
        this.op = op;
    }

    @Override
    public final void a(final i2.c_2 db) {
        // Op 3 and any other value outside 0–2 take the default branch and run the addedAt
        // changes.
        switch (this.op) {
            case 0: {
                final i2.c_2 database = db;
                // Every CREATE here uses IF NOT EXISTS, so an existing table or index with that
                // name is left as it is instead of causing an error.
                androidx.media3.common.util.b_2.z(database, "CREATE TABLE IF NOT EXISTS `watchlist` (`key` TEXT NOT NULL, `contentType` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `artworkUrl` TEXT, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))", "CREATE INDEX IF NOT EXISTS `index_watchlist_addedAt` ON `watchlist` (`addedAt`)", "CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `streamId` INTEGER, `programmeTitle` TEXT NOT NULL, `programmeStartMillis` INTEGER NOT NULL, `programmeEndMillis` INTEGER NOT NULL, `triggerAtMillis` INTEGER NOT NULL, `leadMinutes` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_reminders_triggerAtMillis` ON `reminders` (`triggerAtMillis`)");
                return;
            }
            case 1: {
                final i2.c_2 database = db;
                // The ALTER TABLE statements have no existence guard, and SQLite rejects adding a
                // column that already exists. NOT NULL together with DEFAULT 0 gives existing rows
                // profileId 0.
                androidx.media3.common.util.b_2.z(database, "ALTER TABLE `watchlist` ADD COLUMN `profileId` INTEGER NOT NULL DEFAULT 0", "CREATE INDEX IF NOT EXISTS `index_watchlist_profileId` ON `watchlist` (`profileId`)", "ALTER TABLE `reminders` ADD COLUMN `profileId` INTEGER NOT NULL DEFAULT 0", "CREATE INDEX IF NOT EXISTS `index_reminders_profileId` ON `reminders` (`profileId`)");
                androidx.media3.common.util.b_2.z(database, "CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `avatarColor` INTEGER NOT NULL, `parentalPin` TEXT, `createdAt` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_profiles_name` ON `profiles` (`name`)", "CREATE TABLE IF NOT EXISTS `channel_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_channel_groups_profileId` ON `channel_groups` (`profileId`)");
                // channel_group_members gets a composite primary key on (groupId, streamId), so a
                // stream can appear at most once per group, and each of the two columns also gets
                // its own index.
                androidx.media3.common.util.b_2.z(database, "CREATE INDEX IF NOT EXISTS `index_channel_groups_name` ON `channel_groups` (`name`)", "CREATE TABLE IF NOT EXISTS `channel_group_members` (`groupId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `streamId`))", "CREATE INDEX IF NOT EXISTS `index_channel_group_members_groupId` ON `channel_group_members` (`groupId`)", "CREATE INDEX IF NOT EXISTS `index_channel_group_members_streamId` ON `channel_group_members` (`streamId`)");
                return;
            }
            case 2: {
                final i2.c_2 database = db;
                // Each per-profile table here is keyed on profileId plus an item id, which allows
                // one row per profile and item.
                androidx.media3.common.util.b_2.z(database, "CREATE TABLE IF NOT EXISTS `profile_live_favorites` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))", "CREATE INDEX IF NOT EXISTS `index_profile_live_favorites_profileId` ON `profile_live_favorites` (`profileId`)", "CREATE INDEX IF NOT EXISTS `index_profile_live_favorites_streamId` ON `profile_live_favorites` (`streamId`)", "CREATE TABLE IF NOT EXISTS `profile_live_recents` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))");
                androidx.media3.common.util.b_2.z(database, "CREATE INDEX IF NOT EXISTS `index_profile_live_recents_profileId` ON `profile_live_recents` (`profileId`)", "CREATE INDEX IF NOT EXISTS `index_profile_live_recents_streamId` ON `profile_live_recents` (`streamId`)", "CREATE INDEX IF NOT EXISTS `index_profile_live_recents_watchedAt` ON `profile_live_recents` (`watchedAt`)", "CREATE TABLE IF NOT EXISTS `profile_vod_favorites` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))");
                androidx.media3.common.util.b_2.z(database, "CREATE INDEX IF NOT EXISTS `index_profile_vod_favorites_profileId` ON `profile_vod_favorites` (`profileId`)", "CREATE INDEX IF NOT EXISTS `index_profile_vod_favorites_streamId` ON `profile_vod_favorites` (`streamId`)", "CREATE TABLE IF NOT EXISTS `profile_vod_resume` (`profileId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `streamId`))", "CREATE INDEX IF NOT EXISTS `index_profile_vod_resume_profileId` ON `profile_vod_resume` (`profileId`)");
                androidx.media3.common.util.b_2.z(database, "CREATE INDEX IF NOT EXISTS `index_profile_vod_resume_streamId` ON `profile_vod_resume` (`streamId`)", "CREATE TABLE IF NOT EXISTS `profile_series_favorites` (`profileId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `seriesId`))", "CREATE INDEX IF NOT EXISTS `index_profile_series_favorites_profileId` ON `profile_series_favorites` (`profileId`)", "CREATE INDEX IF NOT EXISTS `index_profile_series_favorites_seriesId` ON `profile_series_favorites` (`seriesId`)");
                // These last three statements are passed one at a time to the handle's i method
                // instead of being grouped in a b_2.z call.
                final i2.c_2 database1 = db;
                final String sql1 = "CREATE TABLE IF NOT EXISTS `profile_episode_resume` (`profileId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `episodeId`))";
                database1.i(sql1);
                final i2.c_2 database2 = db;
                final String sql2 = "CREATE INDEX IF NOT EXISTS `index_profile_episode_resume_profileId` ON `profile_episode_resume` (`profileId`)";
                database2.i(sql2);
                final i2.c_2 database3 = db;
                final String sql3 = "CREATE INDEX IF NOT EXISTS `index_profile_episode_resume_episodeId` ON `profile_episode_resume` (`episodeId`)";
                database3.i(sql3);
                return;
            }
            default: {
                final i2.c_2 database = db;
                // The default value gives existing vod_streams and series rows addedAt 0; the
                // ALTER statements are unguarded, so on a database that already has these columns
                // this op fails on the duplicate column.
                androidx.media3.common.util.b_2.z(database, "ALTER TABLE `vod_streams` ADD COLUMN `addedAt` INTEGER NOT NULL DEFAULT 0", "CREATE INDEX IF NOT EXISTS `index_vod_streams_addedAt` ON `vod_streams` (`addedAt`)", "ALTER TABLE `series` ADD COLUMN `addedAt` INTEGER NOT NULL DEFAULT 0", "CREATE INDEX IF NOT EXISTS `index_series_addedAt` ON `series` (`addedAt`)");
                return;
            }
        }
    }
}
