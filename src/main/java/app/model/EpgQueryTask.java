/*
 * Reads EPG rows for a prepared query into a list of ProgramInfo objects. call runs the query on
 * the repository's database, fetches each column index once, converts every row and closes the
 * cursor. All three op values follow the same steps, so op only changes which branch executes.
 * finalize calls h() on the same query for every op.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs an EPG programme query and maps each row to a {@link ProgramInfo};
 * the query is released when this task is finalized.
 */
public final class EpgQueryTask implements Callable {
    public final int op;

    /**
     * Supplies only the database that call casts to AppDatabase_Impl; the SQL itself comes from
     * the query field.
     */
    public final EpgDao repository;

    /**
     * Shared by call and finalize: call runs it, and finalize calls h() on it for every op value.
     */
    public final a2.w query;

    public EpgQueryTask(EpgDao repository, a2.w query, int op) {
        this.op = op;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.op) {
            case 0: {
                final Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.repository.database, this.query);
                ArrayList list;
                try {
                    // Each index is fetched once, by passing the column name to x2.e_2.E, and is
                    // then reused for every row.
                    final int channelIdIndex = x2.e_2.E(cursor, "channelId");
                    final int titleIndex = x2.e_2.E(cursor, "title");
                    final int descriptionIndex = x2.e_2.E(cursor, "description");
                    final int startIndex = x2.e_2.E(cursor, "startEpochMillis");
                    final int endIndex = x2.e_2.E(cursor, "endEpochMillis");
                    // getCount sets the initial capacity, and an empty result gives an empty list
                    // rather than null.
                    list = new ArrayList<>(cursor.getCount());
                    // A cursor from a query starts before the first row, so moveToNext visits
                    // every row in turn and the loop body never runs on an empty result.
                    while (cursor.moveToNext()) {
                        final String channelId = cursor.getString(channelIdIndex);
                        final String title = cursor.getString(titleIndex);
                        // Only description is checked for NULL; channelId and title are read with
                        // getString as they are, and both times with getLong.
                        final String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        final long startMillis = cursor.getLong(startIndex);
                        final long endMillis = cursor.getLong(endIndex);
                        // ProgramInfo takes the two times before title and description, not in
                        // the order they are read.
                        list.add(new ProgramInfo(channelId, startMillis, endMillis, title, description));
                    }
                } finally {
                    // Closing in finally releases the cursor even when a getter or the ProgramInfo
                    // constructor throws; in that case no list is returned.
                    cursor.close();
                }
                return list;
            }
            // Same mapping as op 0, including the ProgramInfo argument order with both times
            // before title and description.
            case 1: {
                final Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.repository.database, this.query);
                ArrayList list;
                try {
                    final int channelIdIndex = x2.e_2.E(cursor, "channelId");
                    final int titleIndex = x2.e_2.E(cursor, "title");
                    final int descriptionIndex = x2.e_2.E(cursor, "description");
                    final int startIndex = x2.e_2.E(cursor, "startEpochMillis");
                    final int endIndex = x2.e_2.E(cursor, "endEpochMillis");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String channelId = cursor.getString(channelIdIndex);
                        final String title = cursor.getString(titleIndex);
                        final String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        final long startMillis = cursor.getLong(startIndex);
                        final long endMillis = cursor.getLong(endIndex);
                        list.add(new ProgramInfo(channelId, startMillis, endMillis, title, description));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            // Every op other than 0 and 1 reaches this branch, which uses the same mapping.
            default: {
                final Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.repository.database, this.query);
                ArrayList list;
                try {
                    final int channelIdIndex = x2.e_2.E(cursor, "channelId");
                    final int titleIndex = x2.e_2.E(cursor, "title");
                    final int descriptionIndex = x2.e_2.E(cursor, "description");
                    final int startIndex = x2.e_2.E(cursor, "startEpochMillis");
                    final int endIndex = x2.e_2.E(cursor, "endEpochMillis");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String channelId = cursor.getString(channelIdIndex);
                        final String title = cursor.getString(titleIndex);
                        final String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        final long startMillis = cursor.getLong(startIndex);
                        final long endMillis = cursor.getLong(endIndex);
                        list.add(new ProgramInfo(channelId, startMillis, endMillis, title, description));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public final void finalize() {
        // Every op does the same thing here: it calls h() on the query.
        switch (this.op) {
            case 0: {
                this.query.h();
                return;
            }
            case 1: {
                this.query.h();
                return;
            }
            default: {
                this.query.h();
                return;
            }
        }
    }
}
