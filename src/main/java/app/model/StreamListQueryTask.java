/*
 * Reads live-stream rows through LiveStreamDao2's database and maps each row to a
 * LiveStreamEntity. Both classId values run the same mapping, close the cursor in finally, and
 * leave h() on the query to finalize(), so the two modes behave the same.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StreamListQueryTask implements Callable {
    public final int classId;
    public final LiveStreamDao2 dao;
    /**
     * call() never releases this query. finalize() calls h() on it for every classId.
     */
    public final a2.w statement;

    public StreamListQueryTask(LiveStreamDao2 liveStreamDao, a2.w query, int classId) {
        this.classId = classId;
        this.dao = liveStreamDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0: {
                LiveStreamDao2 liveStreamDao = this.dao;
                // The DAO's __db is cast to AppDatabase_Impl, so it must hold that type or the
                // read throws ClassCastException before any row is read.
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) liveStreamDao.__db, this.statement);
                try {
                    // All ten E results are computed once, before the row loop, and reused for
                    // every row.
                    int streamIdIndex = x2.e_2.E(cursor, "streamId");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int categoryIdIndex = x2.e_2.E(cursor, "categoryId");
                    int logoUrlIndex = x2.e_2.E(cursor, "logoUrl");
                    int epgChannelIdIndex = x2.e_2.E(cursor, "epgChannelId");
                    int tvArchiveIndex = x2.e_2.E(cursor, "tvArchive");
                    int tvArchiveDurationDaysIndex = x2.e_2.E(cursor, "tvArchiveDurationDays");
                    int extensionIndex = x2.e_2.E(cursor, "extension");
                    int isFavoriteIndex = x2.e_2.E(cursor, "isFavorite");
                    int lastWatchedAtIndex = x2.e_2.E(cursor, "lastWatchedAt");
                    // getCount() only presizes the list. A query with no rows returns an empty
                    // list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // categoryId, logoUrl and epgChannelId become null when their column is
                        // NULL, and lastWatchedAt becomes a null Long. name and extension are read
                        // with no NULL check. isFavorite is true for any nonzero value, so both 1
                        // and 2 map to true.
                        list.add(new LiveStreamEntity(cursor.getInt(streamIdIndex), cursor.getString(nameIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.getInt(tvArchiveIndex), cursor.getInt(tvArchiveDurationDaysIndex), cursor.getString(extensionIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex))));
                    }
                    return list;
                } finally {
                    // The cursor is closed in finally, so it is released even when a column read
                    // or the constructor throws.
                    cursor.close();
                }
            }
            default: {
                LiveStreamDao2 liveStreamDao = this.dao;
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) liveStreamDao.__db, this.statement);
                try {
                    int streamIdIndex = x2.e_2.E(cursor, "streamId");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int categoryIdIndex = x2.e_2.E(cursor, "categoryId");
                    int logoUrlIndex = x2.e_2.E(cursor, "logoUrl");
                    int epgChannelIdIndex = x2.e_2.E(cursor, "epgChannelId");
                    int tvArchiveIndex = x2.e_2.E(cursor, "tvArchive");
                    int tvArchiveDurationDaysIndex = x2.e_2.E(cursor, "tvArchiveDurationDays");
                    int extensionIndex = x2.e_2.E(cursor, "extension");
                    int isFavoriteIndex = x2.e_2.E(cursor, "isFavorite");
                    int lastWatchedAtIndex = x2.e_2.E(cursor, "lastWatchedAt");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new LiveStreamEntity(cursor.getInt(streamIdIndex), cursor.getString(nameIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.getInt(tvArchiveIndex), cursor.getInt(tvArchiveDurationDaysIndex), cursor.getString(extensionIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches call h(), so every task of this class does so once when it is finalized,
        // whatever its classId.
        switch (this.classId) {
            case 0:
                this.statement.h();
                return;
            default:
                this.statement.h();
                return;
        }
    }
}
