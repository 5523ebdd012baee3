package app.model;

/**
 * The schema migrations, one per version step, in order.
 */
public abstract class Migrations {
    /**
     * Creates the watchlist and reminders tables with their indexes.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2, 0);

    /**
     * Adds a profileId column (default 0) to watchlist and reminders, and
     * creates the profiles, channel_groups and channel_group_members tables.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3, 1);

    /**
     * Creates the per-profile tables for live favorites and recents, VOD
     * favorites and resume positions, series favorites and episode resume
     * positions.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4, 2);

    /**
     * Adds an indexed addedAt column (default 0) to vod_streams and series.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5, 3);
}
