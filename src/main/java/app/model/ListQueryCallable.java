/*
 * Runs a stored query against an EntityStore's database and maps every row to a model object. Kind
 * 0 builds Episode rows; any other kind builds SeriesEntity rows. The cursor comes from W4.d_2.T,
 * and each column position is taken from x2.e_2.E by name before the row loop. The cursor is
 * closed in a finally whether mapping succeeds or throws. call() never calls the query's h(); only
 * finalize() does.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListQueryCallable implements Callable<Object> {
    public final a2.w query;
    public final int kind;
    public final EntityStore owner;

    public ListQueryCallable(EntityStore adapterPair, a2.w query, int kind) {
        this.kind = kind;
        this.owner = adapterPair;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.owner.database, this.query);
                try {
                    // Positions are looked up once, by column name, so the order of columns in the
                    // result does not matter here.
                    int episodeIdIndex = x2.e_2.E(cursor, "episodeId");
                    int seriesIdIndex = x2.e_2.E(cursor, "seriesId");
                    int seasonNumberIndex = x2.e_2.E(cursor, "seasonNumber");
                    int episodeNumberIndex = x2.e_2.E(cursor, "episodeNumber");
                    int titleIndex = x2.e_2.E(cursor, "title");
                    int extensionIndex = x2.e_2.E(cursor, "extension");
                    int plotIndex = x2.e_2.E(cursor, "plot");
                    int imageUrlIndex = x2.e_2.E(cursor, "imageUrl");
                    int durationSecondsIndex = x2.e_2.E(cursor, "durationSeconds");
                    int resumePositionIndex = x2.e_2.E(cursor, "resumePositionMs");
                    // The list is presized to the row count. A query with no rows returns an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int episodeId = cursor.getInt(episodeIdIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        int seasonNumber = cursor.getInt(seasonNumberIndex);
                        int episodeNumber = cursor.getInt(episodeNumberIndex);
                        String title = cursor.getString(titleIndex);
                        String extension = cursor.getString(extensionIndex);
                        String plot;
                        // plot, imageUrl and durationSeconds are checked with isNull. The ids,
                        // season and episode numbers, title, extension and resumePositionMs are
                        // read without a check.
                        if (cursor.isNull(plotIndex)) {
                            plot = null;
                        } else {
                            plot = cursor.getString(plotIndex);
                        }
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        // durationSeconds is boxed so that a NULL column stays null instead of
                        // becoming a number.
                        Integer durationSeconds = cursor.isNull(durationSecondsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecondsIndex));
                        arrayList.add(new Episode(episodeId, seriesId, seasonNumber, episodeNumber, title, extension, plot, imageUrl, durationSeconds, cursor.getLong(resumePositionIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.owner.database, this.query);
                try {
                    int seriesIdIndex = x2.e_2.E(cursor, "seriesId");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int categoryIdIndex = x2.e_2.E(cursor, "categoryId");
                    int coverUrlIndex = x2.e_2.E(cursor, "coverUrl");
                    int plotIndex = x2.e_2.E(cursor, "plot");
                    int isFavoriteIndex = x2.e_2.E(cursor, "isFavorite");
                    int addedAtIndex = x2.e_2.E(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int seriesId = cursor.getInt(seriesIdIndex);
                        String name = cursor.getString(nameIndex);
                        String categoryId;
                        if (cursor.isNull(categoryIdIndex)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdIndex);
                        }
                        String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        // isFavorite is stored as an integer, and any non-zero value maps to true:
                        // 0 gives false, while 1 or 2 give true.
                        arrayList.add(new SeriesEntity(seriesId, name, categoryId, coverUrl, plot, cursor.getInt(isFavoriteIndex) != 0, cursor.getLong(addedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Both branches do the same thing: h() runs on the query when this callable is finalized, not
     * after each call().
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.h();
                break;
            default:
                this.query.h();
                break;
        }
    }
}
