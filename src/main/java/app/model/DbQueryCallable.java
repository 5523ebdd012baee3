/*
 * Turns the rows of a prepared query against the series DAO's database into result objects, with
 * kind choosing the row shape: category lists, series lists, a single series or null, a row count,
 * or episode lists. call() runs the query, finds every column by name, maps each row, and closes
 * the cursor in a finally block even when mapping fails. Kinds 5, 6 and any kind outside 0 to 7
 * release the query at the end of call(). Kinds 0 to 4 and 7 leave the query open and release it
 * in finalize(), so each kind releases in exactly one of the two places.
 */
package app.model;

import android.database.Cursor;

import app.sql.SqlQuery;
import app.ui.util.DbUtil;
import com.xtreamiptv.core.database.AppDatabase_Impl;
import store.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs one of the category, series or episode queries, selected by kind.
public final class DbQueryCallable
        implements Callable {
    /**
     * Sets both the row mapping in call() and whether call() or finalize() releases the query; any
     * value outside 0 to 7 takes the episode mapping of the default branch.
     */
    public final int kind;
    /**
     * Its database field is cast to AppDatabase_Impl in every branch, so it must hold that type or
     * call() throws ClassCastException before any query runs.
     */
    public final SeriesDao database;
    /**
     * Owned by this object: released at the end of call() for kinds 5, 6 and default, and in
     * finalize() for all other kinds.
     */
    public final SqlQuery query;

    /**
     * Only stores the arguments; the query does not run until call().
     */
    public DbQueryCallable(SeriesDao database, SqlQuery query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    /**
     * Runs synchronously on the calling thread. Returns an ArrayList of CategoryRef, SeriesEntity
     * or Episode, a single SeriesEntity or null for kind 3, or an Integer for kind 4.
     */
    @Override
    public final Object call() {
        // Kinds 0 and 6 map categories, 1, 2 and 5 map series lists, 3 maps one series, 4 maps a
        // count, and 7 and default map episodes; branches with the same shape differ only in
        // whether their finally block releases the query.
        switch (kind) {
            case 0: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    // Column positions are found by name once, before the loop, so the loop reads
                    // by index and the column order in the query's SELECT does not matter.
                    int idColumn = CursorUtil.columnIndex(cursor, "id");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int typeColumn = CursorUtil.columnIndex(cursor, "type");
                    // Sizing the list from getCount() fits it to the result; a query with no rows
                    // gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A new cursor starts before the first row, so moveToNext() visits every row
                    // from the first and returns false after the last.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String type = cursor.getString(typeColumn);
                        arrayList.add(new CategoryRef(id, name, type));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if a getter throws partway through;
                    // in this kind the query stays open until finalize().
                    cursor.close();
                }
            }
            // Same row mapping as kinds 2 and 5; of the three, only kind 5 releases the query
            // afterward.
            case 1: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    int seriesIdColumn = CursorUtil.columnIndex(cursor, "seriesId");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int categoryIdColumn = CursorUtil.columnIndex(cursor, "categoryId");
                    int coverUrlColumn = CursorUtil.columnIndex(cursor, "coverUrl");
                    int plotColumn = CursorUtil.columnIndex(cursor, "plot");
                    int isFavoriteColumn = CursorUtil.columnIndex(cursor, "isFavorite");
                    int addedAtColumn = CursorUtil.columnIndex(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int seriesId = cursor.getInt(seriesIdColumn);
                        String name = cursor.getString(nameColumn);
                        // categoryId, coverUrl and plot are checked with isNull first, so a SQL
                        // NULL becomes a Java null; name is read with no such check.
                        String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String coverUrl = cursor.isNull(coverUrlColumn) ? null : cursor.getString(coverUrlColumn);
                        String plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                        // The flag is stored as an integer: 0 gives false, and 1 or any other
                        // nonzero value gives true.
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        long addedAt = cursor.getLong(addedAtColumn);
                        arrayList.add(new SeriesEntity(seriesId, name, categoryId, coverUrl, plot, isFavorite, addedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    int seriesIdColumn = CursorUtil.columnIndex(cursor, "seriesId");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int categoryIdColumn = CursorUtil.columnIndex(cursor, "categoryId");
                    int coverUrlColumn = CursorUtil.columnIndex(cursor, "coverUrl");
                    int plotColumn = CursorUtil.columnIndex(cursor, "plot");
                    int isFavoriteColumn = CursorUtil.columnIndex(cursor, "isFavorite");
                    int addedAtColumn = CursorUtil.columnIndex(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Each row becomes one SeriesEntity, added in cursor order.
                    while (cursor.moveToNext()) {
                        int seriesId = cursor.getInt(seriesIdColumn);
                        String name = cursor.getString(nameColumn);
                        String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String coverUrl = cursor.isNull(coverUrlColumn) ? null : cursor.getString(coverUrlColumn);
                        String plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        long addedAt = cursor.getLong(addedAtColumn);
                        arrayList.add(new SeriesEntity(seriesId, name, categoryId, coverUrl, plot, isFavorite, addedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 3: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    int seriesIdColumn = CursorUtil.columnIndex(cursor, "seriesId");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int categoryIdColumn = CursorUtil.columnIndex(cursor, "categoryId");
                    int coverUrlColumn = CursorUtil.columnIndex(cursor, "coverUrl");
                    int plotColumn = CursorUtil.columnIndex(cursor, "plot");
                    int isFavoriteColumn = CursorUtil.columnIndex(cursor, "isFavorite");
                    int addedAtColumn = CursorUtil.columnIndex(cursor, "addedAt");
                    // Only the first row is read and any further rows are ignored; a query with no
                    // rows returns null and does not throw.
                    if (cursor.moveToFirst()) {
                        int seriesId = cursor.getInt(seriesIdColumn);
                        Object name = cursor.getString(nameColumn);
                        Object categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        Object coverUrl = cursor.isNull(coverUrlColumn) ? null : cursor.getString(coverUrlColumn);
                        Object plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        long addedAt = cursor.getLong(addedAtColumn);
                        return new SeriesEntity(seriesId, (String) name, (String) categoryId, (String) coverUrl, (String) plot, isFavorite, addedAt);
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    Integer count;
                    // The first column of the first row is taken as the count, so a result of 12
                    // returns 12; a query with no row returns 0.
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
            case 5: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    int seriesIdColumn = CursorUtil.columnIndex(cursor, "seriesId");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int categoryIdColumn = CursorUtil.columnIndex(cursor, "categoryId");
                    int coverUrlColumn = CursorUtil.columnIndex(cursor, "coverUrl");
                    int plotColumn = CursorUtil.columnIndex(cursor, "plot");
                    int isFavoriteColumn = CursorUtil.columnIndex(cursor, "isFavorite");
                    int addedAtColumn = CursorUtil.columnIndex(cursor, "addedAt");
                    // An empty result gives an empty list, and the query is still released in the
                    // finally block.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int seriesId = cursor.getInt(seriesIdColumn);
                        Object name = cursor.getString(nameColumn);
                        Object categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        Object coverUrl = cursor.isNull(coverUrlColumn) ? null : cursor.getString(coverUrlColumn);
                        Object plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        long addedAt = cursor.getLong(addedAtColumn);
                        arrayList.add(new SeriesEntity(seriesId, (String) name, (String) categoryId, (String) coverUrl, (String) plot, isFavorite, addedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The cursor closes before the query is released, and both happen even if
                    // mapping throws; finalize() leaves out this kind, so the release is not
                    // repeated there.
                    this.query.release();
                }
            }
            case 6: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    int idColumn = CursorUtil.columnIndex(cursor, "id");
                    int nameColumn = CursorUtil.columnIndex(cursor, "name");
                    int typeColumn = CursorUtil.columnIndex(cursor, "type");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Same category mapping as kind 0: id, name and type are read as strings with
                    // no NULL check.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String name = cursor.getString(nameColumn);
                        String type = cursor.getString(typeColumn);
                        arrayList.add(new CategoryRef(id, name, type));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Unlike kind 0, this kind releases the query here, right after closing the
                    // cursor.
                    this.query.release();
                }
            }
            case 7: {
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    // Episode rows have ten columns. title and extension are read with no NULL
                    // check, while plot, imageUrl and durationSeconds may be null.
                    int episodeIdColumn = CursorUtil.columnIndex(cursor, "episodeId");
                    int seriesIdColumn = CursorUtil.columnIndex(cursor, "seriesId");
                    int seasonNumberColumn = CursorUtil.columnIndex(cursor, "seasonNumber");
                    int episodeNumberColumn = CursorUtil.columnIndex(cursor, "episodeNumber");
                    int titleColumn = CursorUtil.columnIndex(cursor, "title");
                    int extensionColumn = CursorUtil.columnIndex(cursor, "extension");
                    int plotColumn = CursorUtil.columnIndex(cursor, "plot");
                    int imageUrlColumn = CursorUtil.columnIndex(cursor, "imageUrl");
                    int durationSecondsColumn = CursorUtil.columnIndex(cursor, "durationSeconds");
                    int resumePositionMsColumn = CursorUtil.columnIndex(cursor, "resumePositionMs");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Each row becomes one Episode, added in cursor order.
                    while (cursor.moveToNext()) {
                        int episodeId = cursor.getInt(episodeIdColumn);
                        int seriesId = cursor.getInt(seriesIdColumn);
                        int seasonNumber = cursor.getInt(seasonNumberColumn);
                        int episodeNumber = cursor.getInt(episodeNumberColumn);
                        Object title = cursor.getString(titleColumn);
                        Object extension = cursor.getString(extensionColumn);
                        Object plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                        Object imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        // Kept as a boxed Integer so that a NULL duration stays different from a
                        // duration of 0 seconds.
                        Integer durationSeconds = cursor.isNull(durationSecondsColumn) ? null : Integer.valueOf((int) cursor.getInt(durationSecondsColumn));
                        long resumePositionMs = cursor.getLong(resumePositionMsColumn);
                        arrayList.add(new Episode(episodeId, seriesId, seasonNumber, episodeNumber, (String) title, (String) extension, (String) plot, (String) imageUrl, durationSeconds, resumePositionMs));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Every kind other than 0 to 7 lands here: the same episode mapping as kind 7, but
            // this branch releases the query when it is done.
            default:
                Cursor cursor = DbUtil.query(
                        (AppDatabase_Impl) this.database.database,
                        this.query);
                try {
                    // Columns are looked up by name, as in kind 7, so the SELECT must provide all
                    // ten of them.
                    int episodeIdColumn = CursorUtil.columnIndex(cursor, "episodeId");
                    int seriesIdColumn = CursorUtil.columnIndex(cursor, "seriesId");
                    int seasonNumberColumn = CursorUtil.columnIndex(cursor, "seasonNumber");
                    int episodeNumberColumn = CursorUtil.columnIndex(cursor, "episodeNumber");
                    int titleColumn = CursorUtil.columnIndex(cursor, "title");
                    int extensionColumn = CursorUtil.columnIndex(cursor, "extension");
                    int plotColumn = CursorUtil.columnIndex(cursor, "plot");
                    int imageUrlColumn = CursorUtil.columnIndex(cursor, "imageUrl");
                    int durationSecondsColumn = CursorUtil.columnIndex(cursor, "durationSeconds");
                    int resumePositionMsColumn = CursorUtil.columnIndex(cursor, "resumePositionMs");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int episodeId = cursor.getInt(episodeIdColumn);
                        int seriesId = cursor.getInt(seriesIdColumn);
                        int seasonNumber = cursor.getInt(seasonNumberColumn);
                        int episodeNumber = cursor.getInt(episodeNumberColumn);
                        Object title = cursor.getString(titleColumn);
                        Object extension = cursor.getString(extensionColumn);
                        Object plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                        Object imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        Integer durationSeconds = cursor.isNull(durationSecondsColumn) ? null : Integer.valueOf((int) cursor.getInt(durationSecondsColumn));
                        long resumePositionMs = cursor.getLong(resumePositionMsColumn);
                        arrayList.add(new Episode(episodeId, seriesId, seasonNumber, episodeNumber, (String) title, (String) extension, (String) plot, (String) imageUrl, durationSeconds, resumePositionMs));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
        }
    }

    // Kinds that do not release the query in call() release it here.
    public void finalize()
            throws Throwable {
        // Kinds 0 to 4 and 7 release the query and do not go on to super.finalize(). Every other
        // kind already released its query in call() and only hands off to super.finalize().
        switch (kind) {
            default:
                super.finalize();
                return;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
                query.release();
        }
    }
}
