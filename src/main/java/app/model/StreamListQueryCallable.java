/*
 * Maps the rows of a stored query to a list of VodStreamInfo, using the database held in
 * ExecutorCallAdapter.responseType. Kind 0 finds each column by name through x2.e_2.E. Any other
 * kind reads fixed positions 0 to 8 instead. Both close the cursor in a finally, and the query's
 * h() runs only from finalize().
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StreamListQueryCallable implements Callable<Object> {
    public final a2.w query;
    public final int kind;
    /**
     * Its responseType must hold the database. If it holds something else, such as the
     * SparseIntArray used by clear2, the cast in call() throws ClassCastException.
     */
    public final ExecutorCallAdapter owner;

    public StreamListQueryCallable(ExecutorCallAdapter executorCallAdapter, a2.w query, int kind) {
        this.kind = kind;
        this.owner = executorCallAdapter;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.owner.responseType, this.query);
                try {
                    int streamIdIndex = x2.e_2.E(cursor, "streamId");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int categoryIdIndex = x2.e_2.E(cursor, "categoryId");
                    int posterUrlIndex = x2.e_2.E(cursor, "posterUrl");
                    int ratingIndex = x2.e_2.E(cursor, "rating");
                    int extensionIndex = x2.e_2.E(cursor, "extension");
                    int resumePositionIndex = x2.e_2.E(cursor, "resumePositionMs");
                    int isFavoriteIndex = x2.e_2.E(cursor, "isFavorite");
                    int addedAtIndex = x2.e_2.E(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int streamId = cursor.getInt(streamIdIndex);
                        String name = cursor.getString(nameIndex);
                        // categoryId, posterUrl and rating may be NULL and then stay null. name
                        // and extension are read without a check.
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                        String extension = cursor.getString(extensionIndex);
                        long resumePositionMs = cursor.getLong(resumePositionIndex);
                        // Any non-zero isFavorite counts as true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        long addedAt = cursor.getLong(addedAtIndex);
                        arrayList.add(new VodStreamInfo(streamId, name, categoryId, posterUrl, rating, extension, resumePositionMs, isFavorite, addedAt));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.owner.responseType, this.query);
                try {
                    // Positions are fixed, so the query must select columns in this order:
                    // streamId, name, categoryId, posterUrl, rating, extension, resumePositionMs,
                    // isFavorite, addedAt. Reordering the SELECT would put values into the wrong
                    // fields.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int streamId = cursor.getInt(0);
                        String name = cursor.getString(1);
                        String categoryId;
                        if (cursor.isNull(2)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(2);
                        }
                        // Arguments follow the same order as kind 0. Positions 3 and 4 are the
                        // nullable posterUrl and rating. Position 7 is the favorite flag, where
                        // non-zero means true.
                        arrayList.add(new VodStreamInfo(streamId, name, categoryId, cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.getString(5), cursor.getLong(6), cursor.getInt(7) != 0, cursor.getLong(8)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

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
