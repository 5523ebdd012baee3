/*
 * Maps a query number, fixed at construction, to SQL text for its base type to prepare. One class
 * covers the channel group, EPG, live stream, profile favourite, reminder, episode, series and VOD
 * deletes and updates. The number is final, so d() returns the same text for an instance on every
 * call.
 */
package app.model;

public final class MediaStatement extends a2.y_2 {
    public final int queryId;

    public MediaStatement(a2.r_2 database, int i) {
        super(database);
        // Callers choose the number; VodStreamDao, for example, passes 25 to 29.
        this.queryId = i;
    }

    @Override
    public final String d() {
        // Any number outside 0 to 28 falls to the default and yields the VOD category delete,
        // including 29 and negative values.
        switch (this.queryId) {
            case 0:
                return "DELETE FROM channel_groups WHERE id = ?";
            case 1:
                return "DELETE FROM channel_groups WHERE profileId = ?";
            case 2:
                return "DELETE FROM channel_group_members WHERE groupId = ? AND streamId = ?";
            case 3:
                return "DELETE FROM channel_group_members WHERE groupId = ?";
            case 4:
                return "DELETE FROM epg_programmes WHERE endEpochMillis < ?";
            case 5:
                return "DELETE FROM epg_programmes WHERE startEpochMillis > ?";
            case 6:
                // This is the only text here with two placeholders, so callers bind the lower
                // bound first and the upper bound second. Binding 1000 and 5000 removes programmes
                // that end before 1000 or start after 5000.
                return "DELETE FROM epg_programmes WHERE endEpochMillis < ? OR startEpochMillis > ?";
            case 7:
                return "DELETE FROM epg_programmes";
            case 8:
                // The flag comes first and the stream id second; cases 20 and 26 use the same
                // order.
                return "UPDATE live_streams SET isFavorite = ? WHERE streamId = ?";
            case 9:
                return "UPDATE live_streams SET isFavorite = 0";
            case 10:
                return "UPDATE live_streams SET lastWatchedAt = ? WHERE streamId = ?";
            case 11:
                return "DELETE FROM live_streams";
            case 12:
                // The category type is written into the SQL here, as in case 24 and the default,
                // so these statements take no bindings.
                return "DELETE FROM categories WHERE type = 'live'";
            case 13:
                return "DELETE FROM profile_live_favorites WHERE profileId = ? AND streamId = ?";
            case 14:
                return "DELETE FROM profile_series_favorites WHERE profileId = ? AND seriesId = ?";
            case 15:
                return "DELETE FROM profile_vod_favorites WHERE profileId = ? AND streamId = ?";
            case 16:
                return "DELETE FROM reminders WHERE id = ?";
            case 17:
                return "DELETE FROM reminders WHERE programmeEndMillis < ?";
            case 18:
                return "DELETE FROM reminders";
            case 19:
                return "UPDATE episodes SET resumePositionMs = ? WHERE episodeId = ?";
            case 20:
                return "UPDATE series SET isFavorite = ? WHERE seriesId = ?";
            case 21:
                return "UPDATE series SET isFavorite = 0";
            case 22:
                return "DELETE FROM episodes";
            case 23:
                return "DELETE FROM series";
            case 24:
                return "DELETE FROM categories WHERE type = 'series'";
            case 25:
                return "UPDATE vod_streams SET resumePositionMs = ? WHERE streamId = ?";
            case 26:
                return "UPDATE vod_streams SET isFavorite = ? WHERE streamId = ?";
            case 27:
                return "UPDATE vod_streams SET isFavorite = 0";
            case 28:
                return "DELETE FROM vod_streams";
            default:
                return "DELETE FROM categories WHERE type = 'vod'";
        }
    }
}
