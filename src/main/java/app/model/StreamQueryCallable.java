/*
 * Turns the rows of a prepared query against the VOD stream DAO's database into result objects,
 * with kind choosing the shape: category lists for kind 0 and for any kind outside 0 to 4, VOD
 * stream lists for kinds 1, 2 and 4, and a row count for kind 3. Every branch closes its cursor in
 * a finally block. Kind 4 and the default branch also release the query there, while kinds 0 to 3
 * leave it open for finalize() to release.
 */
package app.model;

import android.database.Cursor;

import app.sql.SqlQuery;
import app.ui.util.DbUtil;
import store.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs one of the category or VOD stream queries, selected by kind.
public final class StreamQueryCallable
        implements Callable {
    /**
     * Chooses both the row shape and whether call() or finalize() releases the query; any value
     * outside 0 to 4 takes the category branch that releases it.
     */
    public final int kind;
    public final VodStreamDao owner;
    /**
     * Released at the end of call() for kind 4 and default, and in finalize() for kinds 0 to 3.
     */
    public final SqlQuery query;

    public StreamQueryCallable(VodStreamDao vodStreamDao, SqlQuery sqlQuery, int kind) {
        this.kind = kind;
        this.owner = vodStreamDao;
        this.query = sqlQuery;
    }

    /**
     * Runs synchronously and returns an ArrayList of CategoryRef or VodStreamInfo, or an Integer
     * count for kind 3.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DbUtil.query(
                        this.owner.database,
                        this.query);
                try {
                    // Column positions are found by name once, before the loop, so the order of
                    // columns in the query does not matter.
                    int idColumn = CursorUtil.columnIndex(cursor, "id");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int typeColumn = CursorUtil.columnIndex(cursor, "type");
                    // An empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A new cursor starts before the first row, so every row is visited, beginning
                    // with the first.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String type = cursor.getString(typeColumn);
                        arrayList.add(new CategoryRef(id, name, type));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; this kind's query is released in finalize().
                    cursor.close();
                }
            }
            // Kinds 1, 2 and 4 share this mapping; only kind 4 releases the query afterward.
            case 1: {
                Cursor cursor = DbUtil.query(
                        this.owner.database,
                        this.query);
                try {
                    int streamIdColumn = CursorUtil.columnIndex(cursor, "streamId");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int categoryIdColumn = CursorUtil.columnIndex(cursor, "categoryId");
                    int posterUrlColumn = CursorUtil.columnIndex(cursor, "posterUrl");
                    int ratingColumn = CursorUtil.columnIndex(cursor, "rating");
                    int extensionColumn = CursorUtil.columnIndex(cursor, "extension");
                    int resumePositionMsColumn = CursorUtil.columnIndex(cursor, "resumePositionMs");
                    int isFavoriteColumn = CursorUtil.columnIndex(cursor, "isFavorite");
                    int addedAtColumn = CursorUtil.columnIndex(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int streamId = cursor.getInt(streamIdColumn);
                        String name = cursor.getString(nameColumn);
                        // categoryId, posterUrl and rating may be NULL and then become null; name
                        // and extension are read with no NULL check.
                        Object categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        Object posterUrl = cursor.isNull(posterUrlColumn) ? null : cursor.getString(posterUrlColumn);
                        Object rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                        String extension = cursor.getString(extensionColumn);
                        // resumePositionMs and addedAt are read as longs with no NULL check.
                        long resumePositionMs = cursor.getLong(resumePositionMsColumn);
                        // The flag is stored as an integer: 0 gives false and any other value
                        // gives true.
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        long addedAt = cursor.getLong(addedAtColumn);
                        arrayList.add(new VodStreamInfo(streamId, name, (String) categoryId, (String) posterUrl, (String) rating, extension, resumePositionMs, isFavorite, addedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as kind 1, and the query stays open for finalize().
            case 2: {
                Cursor cursor = DbUtil.query(
                        this.owner.database,
                        this.query);
                try {
                    int streamIdColumn = CursorUtil.columnIndex(cursor, "streamId");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int categoryIdColumn = CursorUtil.columnIndex(cursor, "categoryId");
                    int posterUrlColumn = CursorUtil.columnIndex(cursor, "posterUrl");
                    int ratingColumn = CursorUtil.columnIndex(cursor, "rating");
                    int extensionColumn = CursorUtil.columnIndex(cursor, "extension");
                    int resumePositionMsColumn = CursorUtil.columnIndex(cursor, "resumePositionMs");
                    int isFavoriteColumn = CursorUtil.columnIndex(cursor, "isFavorite");
                    int addedAtColumn = CursorUtil.columnIndex(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int streamId = cursor.getInt(streamIdColumn);
                        String name = cursor.getString(nameColumn);
                        Object categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        Object posterUrl = cursor.isNull(posterUrlColumn) ? null : cursor.getString(posterUrlColumn);
                        Object rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                        String extension = cursor.getString(extensionColumn);
                        long resumePositionMs = cursor.getLong(resumePositionMsColumn);
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        long addedAt = cursor.getLong(addedAtColumn);
                        arrayList.add(new VodStreamInfo(streamId, name, (String) categoryId, (String) posterUrl, (String) rating, extension, resumePositionMs, isFavorite, addedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 3: {
                Cursor cursor = DbUtil.query(
                        this.owner.database,
                        this.query);
                try {
                    Integer count;
                    // The first column of the first row is taken as the count, so a result of 40
                    // returns 40; a query with no row returns 0.
                    if (cursor.moveToFirst()) {
                        count = cursor.getInt(0);
                    } else {
                        count = 0;
                    }
                    return count;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                Cursor cursor = DbUtil.query(
                        this.owner.database,
                        this.query);
                try {
                    int streamIdColumn = CursorUtil.columnIndex(cursor, "streamId");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int categoryIdColumn = CursorUtil.columnIndex(cursor, "categoryId");
                    int posterUrlColumn = CursorUtil.columnIndex(cursor, "posterUrl");
                    int ratingColumn = CursorUtil.columnIndex(cursor, "rating");
                    int extensionColumn = CursorUtil.columnIndex(cursor, "extension");
                    int resumePositionMsColumn = CursorUtil.columnIndex(cursor, "resumePositionMs");
                    int isFavoriteColumn = CursorUtil.columnIndex(cursor, "isFavorite");
                    int addedAtColumn = CursorUtil.columnIndex(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Each row becomes one VodStreamInfo, added in cursor order.
                    while (cursor.moveToNext()) {
                        int streamId = cursor.getInt(streamIdColumn);
                        String name = cursor.getString(nameColumn);
                        Object categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        Object posterUrl = cursor.isNull(posterUrlColumn) ? null : cursor.getString(posterUrlColumn);
                        Object rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                        String extension = cursor.getString(extensionColumn);
                        long resumePositionMs = cursor.getLong(resumePositionMsColumn);
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        long addedAt = cursor.getLong(addedAtColumn);
                        arrayList.add(new VodStreamInfo(streamId, name, (String) categoryId, (String) posterUrl, (String) rating, extension, resumePositionMs, isFavorite, addedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The cursor closes before the query is released, and both happen even if
                    // mapping throws; finalize() does not release the query again for this kind.
                    this.query.release();
                }
            }
            // Uses kind 0's category mapping for every kind outside 0 to 4, but releases the query
            // once the cursor is closed.
            default: {
                Cursor cursor = DbUtil.query(
                        this.owner.database,
                        this.query);
                try {
                    int idColumn = CursorUtil.columnIndex(cursor, "id");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int typeColumn = CursorUtil.columnIndex(cursor, "type");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String type = cursor.getString(typeColumn);
                        arrayList.add(new CategoryRef(id, name, type));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // This release is why finalize() sends default kinds straight to
                    // super.finalize().
                    this.query.release();
                }
            }
        }
    }

    // Kinds that do not release the query in call() release it here.
    public void finalize()
            throws Throwable {
        // Kinds 0 to 3 leave the switch and release the query below without calling
        // super.finalize(). All other kinds already released in call() and only hand off to
        // super.finalize().
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            // These empty cases fall out of the switch to the release that follows it.
            case 0: 
            case 1: 
            case 2: 
            case 3:
        }
        this.query.release();
    }
}
