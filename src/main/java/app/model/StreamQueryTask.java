/*
 * Runs one query for LiveStreamDao and shapes the cursor by classId. Modes 0 and default give
 * CategoryRef lists, 1, 2 and 5 give LiveStreamEntity lists, 3 gives column 0 of the first row as
 * an Integer, and 4 gives column 0 of every row as nullable strings. Modes 4, 5 and default call
 * h() on the query in call()'s finally block, while modes 0 to 3 leave that to finalize().
 * LiveStreamDao passes 5 for stream reads and 6, which lands in default, for category reads. Every
 * branch closes its cursor in finally.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StreamQueryTask implements Callable {
    public final int classId;
    public final LiveStreamDao dao;
    /**
     * Read by both call() and finalize(). For classId 0 to 3, its h() call happens only when the
     * task is finalized.
     */
    public final a2.w sql;

    public StreamQueryTask(LiveStreamDao liveStreamDao, a2.w query, int classId) {
        this.classId = classId;
        this.dao = liveStreamDao;
        this.sql = query;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0: {
                AppDatabase_Impl database = this.dao.__db;
                a2.w query = this.sql;
                // W4.d_2.T yields the cursor. Everything after it sits inside try, so the cursor
                // is closed even if mapping fails.
                Cursor cursor = W4.d_2.T(database, query);
                try {
                    int idIndex = x2.e_2.E(cursor, "id");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int typeIndex = x2.e_2.E(cursor, "type");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // All three category columns are read with getString and no NULL check,
                        // unlike the nullable stream columns in the other modes.
                        list.add(new CategoryRef(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(typeIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                AppDatabase_Impl database = this.dao.__db;
                Cursor cursor = W4.d_2.T(database, this.sql);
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
                        // The nullable columns categoryId, logoUrl, epgChannelId and lastWatchedAt
                        // map to null. isFavorite turns any nonzero integer into true.
                        list.add(new LiveStreamEntity(cursor.getInt(streamIdIndex), cursor.getString(nameIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(logoUrlIndex) ? null : cursor.getString(logoUrlIndex), cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex), cursor.getInt(tvArchiveIndex), cursor.getInt(tvArchiveDurationDaysIndex), cursor.getString(extensionIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.isNull(lastWatchedAtIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedAtIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                AppDatabase_Impl database = this.dao.__db;
                // Maps rows exactly as case 1 does and likewise leaves h() to finalize().
                Cursor cursor = W4.d_2.T(database, this.sql);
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
            case 3: {
                AppDatabase_Impl database = this.dao.__db;
                a2.w query = this.sql;
                Cursor cursor = W4.d_2.T(database, query);
                try {
                    // Reads column 0 of the first row only. A query with no rows yields Integer 0,
                    // so an empty result and a real zero look the same to the caller.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                AppDatabase_Impl database = this.dao.__db;
                a2.w query = this.sql;
                Cursor cursor = W4.d_2.T(database, query);
                try {
                    // Column 0 of every row is kept in order, and SQL NULL becomes a null entry,
                    // so the list length equals the row count. For example, rows 'a', NULL, 'b'
                    // give [a, null, b].
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // h() runs after close() in the same finally block, so it happens even if
                    // reading a row throws.
                    query.h();
                }
            }
            case 5: {
                AppDatabase_Impl database = this.dao.__db;
                a2.w query = this.sql;
                // getAllStreams and readStreams both pass selector 5, so a change here affects
                // both LiveStreamDao stream reads.
                Cursor cursor = W4.d_2.T(database, query);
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
                    query.h();
                }
            }
            default: {
                // Reached by any classId above 5, including the 6 that readCategories passes. It
                // maps rows like case 0 but also calls h() afterwards.
                AppDatabase_Impl database = this.dao.__db;
                a2.w query = this.sql;
                Cursor cursor = W4.d_2.T(database, query);
                try {
                    int idIndex = x2.e_2.E(cursor, "id");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int typeIndex = x2.e_2.E(cursor, "type");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new CategoryRef(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(typeIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.h();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Modes 0 to 3, whose call() leaves the query alone, call h() here. Modes 4, 5 and higher
        // already did so in call() and only defer to Object.finalize. Because finalize runs only
        // when the collector reclaims the task, the h() call for modes 0 to 3 has no fixed time.
        int classId = this.classId;
        a2.w query = this.sql;
        switch (classId) {
            case 0:
                query.h();
                return;
            case 1:
                query.h();
                return;
            case 2:
                query.h();
                return;
            case 3:
                query.h();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
