/*
 * Provides one Room update-or-delete adapter per table, where the id given at construction selects
 * both the SQL and the binder. Several cases reuse the insert side's static binders, so both
 * adapters fill the same columns in the same order. Each update binds the whole row, then binds
 * the entity's own key values into the WHERE placeholders. As a result, a row keeps its key and
 * only its other columns change.
 */
package app.model;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The update and delete adapters of the DAOs; id picks the table and the statement. The upserted
 * tables (2, 3, 4, 10, 11) update the row whose key the insert found taken; 0 updates a channel
 * group, 1 deletes a reminder and 5 a profile. n(entity) is handle(entity).
 */
public final class DeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    /**
     * The id is fixed at construction. An id with no case of its own falls to the categories
     * update in both createQuery and bind.
     */
    public final int id;

    public DeleteAdapter(a2.r_2 database, int id) {
        super(database);
        this.id = id;
    }

    /**
     * Returns the count from handle of rows the statement changed, which is 0 when no row has the
     * key.
     */
    public final int n(Object entity) {
        return handle(entity);
    }

    @Override
    protected final String createQuery() {
        switch (this.id) {
            case 0:
                return "UPDATE OR ABORT `channel_groups` SET `id` = ?,`profileId` = ?,`name` = ?,`position` = ? WHERE `id` = ?";
            case 1:
                return "DELETE FROM `reminders` WHERE `id` = ?";
            case 2:
                // Ten columns are set, and the key is an 11th placeholder, which matches bind's
                // use of position 11.
                return "UPDATE `live_streams` SET `streamId` = ?,`name` = ?,`categoryId` = ?,`logoUrl` = ?,`epgChannelId` = ?,`tvArchive` = ?,`tvArchiveDurationDays` = ?,`extension` = ?,`isFavorite` = ?,`lastWatchedAt` = ? WHERE `streamId` = ?";
            case 5:
                return "DELETE FROM `profiles` WHERE `id` = ?";
            case 4:
                return "UPDATE `series` SET `seriesId` = ?,`name` = ?,`categoryId` = ?,`coverUrl` = ?,`plot` = ?,`isFavorite` = ?,`addedAt` = ? WHERE `seriesId` = ?";
            case 10:
                return "UPDATE `vod_streams` SET `streamId` = ?,`name` = ?,`categoryId` = ?,`posterUrl` = ?,`rating` = ?,`extension` = ?,`resumePositionMs` = ?,`isFavorite` = ?,`addedAt` = ? WHERE `streamId` = ?";
            default:
                // Ids 3 and 11: the live and the VOD categories.
                return "UPDATE `categories` SET `id` = ?,`name` = ?,`type` = ? WHERE `id` = ? AND `type` = ?";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.id) {
            case 0: {
                GroupEntity group = (GroupEntity) entity;
                statement.bindLong(1, group.id);
                statement.bindLong(2, group.profileId);
                statement.bindString(3, group.name);
                statement.bindLong(4, group.index);
                // Position 5 repeats the id for the WHERE clause, so the update targets the same
                // row it rewrites.
                statement.bindLong(5, group.id);
                return;
            }
            case 1:
                statement.bindLong(1, ((Reminder) entity).id);
                return;
            case 2: {
                LiveStreamEntity stream = (LiveStreamEntity) entity;
                // The shared binder fills positions 1 to 10 exactly as the insert does, so only
                // the key has to be appended.
                EntityInsertAdapter.bindLiveStream(statement, stream);
                statement.bindLong(11, stream.streamId);
                return;
            }
            case 5:
                statement.bindLong(1, ((ProfileEntity) entity).id);
                return;
            case 4: {
                SeriesEntity series = (SeriesEntity) entity;
                EntityInsertAdapter.bindSeries(statement, series);
                statement.bindLong(8, series.id);
                return;
            }
            case 10: {
                VodStreamInfo stream = (VodStreamInfo) entity;
                EntityInsertAdapter.bindVodStream(statement, stream);
                statement.bindLong(10, stream.streamId);
                return;
            }
            default: {
                CategoryRef category = (CategoryRef) entity;
                EntityInsertAdapter.bindCategory(statement, category);
                statement.bindString(4, category.id);
                // Positions 4 and 5 repeat the entity's own id and type, so neither part of the
                // key can change through this update.
                statement.bindString(5, category.type);
            }
        }
    }
}
