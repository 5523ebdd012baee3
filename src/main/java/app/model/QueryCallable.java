/*
 * Runs one prepared query through W4.d_2.T and turns the cursor into entities or plain values,
 * with the mapping chosen by a kind fixed at construction. Every branch closes the cursor in a
 * finally block, even when a read or a constructor throws. Kinds 1 to 3 also call h() on the query
 * in that finally block after closing. Kinds 0 and 4 call it from finalize() instead.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared query and maps its rows. Kinds 0 to 2 build GroupEntity values from id,
 * profileId, name and position. Kind 3 returns the first column as Integers, and every other kind
 * builds LiveStreamEntity rows.
 */
public final class QueryCallable implements Callable {
    /**
     * Chooses the row mapping in call() and also decides whether h() is called from call() or from
     * finalize().
     */
    public final int kind;
    public final ChannelGroupDao owner;
    /**
     * This instance calls h() on the query, from call() or from finalize() depending on the kind.
     */
    public final a2.w query;

    public QueryCallable(ChannelGroupDao daoHolder, a2.w sqLiteStatement, int i) {
        this.kind = i;
        this.owner = daoHolder;
        this.query = sqLiteStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor query = W4.d_2.T((AppDatabase_Impl) owner.database, this.query);
                ArrayList arrayList;
                try {
                    int idIndex = x2.e_2.E(query, "id");
                    int profileIdIndex = x2.e_2.E(query, "profileId");
                    int nameIndex = x2.e_2.E(query, "name");
                    int positionIndex = x2.e_2.E(query, "position");
                    // The list is sized to the cursor's row count before copying. An empty result
                    // returns an empty list, not null.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(idIndex);
                        long profileId = query.getLong(profileIdIndex);
                        String name = query.getString(nameIndex);
                        int position = query.getInt(positionIndex);
                        arrayList.add(new GroupEntity(id, profileId, name, position));
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            }
            case 1: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) owner.database;
                a2.w statement = this.query;
                Cursor query = W4.d_2.T(appDatabase_Impl, statement);
                ArrayList arrayList;
                try {
                    int idIndex = x2.e_2.E(query, "id");
                    int profileIdIndex = x2.e_2.E(query, "profileId");
                    int nameIndex = x2.e_2.E(query, "name");
                    int positionIndex = x2.e_2.E(query, "position");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(idIndex);
                        long profileId = query.getLong(profileIdIndex);
                        String name = query.getString(nameIndex);
                        int position = query.getInt(positionIndex);
                        arrayList.add(new GroupEntity(id, profileId, name, position));
                    }
                } finally {
                    query.close();
                    // h() follows close(), so the cursor is finished before h() runs. finalize()
                    // does not call h() again for this kind.
                    statement.h();
                }
                return arrayList;
            }
            case 2: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) owner.database;
                a2.w statement = this.query;
                Cursor query = W4.d_2.T(appDatabase_Impl, statement);
                GroupEntity group;
                try {
                    int idIndex = x2.e_2.E(query, "id");
                    int profileIdIndex = x2.e_2.E(query, "profileId");
                    int nameIndex = x2.e_2.E(query, "name");
                    int positionIndex = x2.e_2.E(query, "position");
                    // Only the first row is read and any further rows are ignored. An empty result
                    // returns null, so callers must handle a missing group.
                    if (query.moveToFirst()) {
                        long id = query.getLong(idIndex);
                        long profileId = query.getLong(profileIdIndex);
                        String name = query.getString(nameIndex);
                        int position = query.getInt(positionIndex);
                        group = new GroupEntity(id, profileId, name, position);
                    } else {
                        group = null;
                    }
                } finally {
                    query.close();
                    statement.h();
                }
                return group;
            }
            case 3: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) owner.database;
                a2.w statement = this.query;
                Cursor query = W4.d_2.T(appDatabase_Impl, statement);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Reads column 0 by position rather than by name, so the query must put
                        // the wanted integer first.
                        arrayList.add(Integer.valueOf(query.getInt(0)));
                    }
                } finally {
                    query.close();
                    statement.h();
                }
                return arrayList;
            }
            default: {
                Cursor query = W4.d_2.T((AppDatabase_Impl) owner.database, this.query);
                ArrayList arrayList;
                try {
                    int streamIdIndex = x2.e_2.E(query, "streamId");
                    int nameIndex = x2.e_2.E(query, "name");
                    int categoryIdIndex = x2.e_2.E(query, "categoryId");
                    int logoUrlIndex = x2.e_2.E(query, "logoUrl");
                    int epgChannelIdIndex = x2.e_2.E(query, "epgChannelId");
                    int tvArchiveIndex = x2.e_2.E(query, "tvArchive");
                    int tvArchiveDurationDaysIndex = x2.e_2.E(query, "tvArchiveDurationDays");
                    int extensionIndex = x2.e_2.E(query, "extension");
                    int isFavoriteIndex = x2.e_2.E(query, "isFavorite");
                    int lastWatchedAtIndex = x2.e_2.E(query, "lastWatchedAt");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The nullable columns are tested with isNull first so that SQL NULL
                        // becomes Java null. isFavorite is true for any non-zero value. For
                        // example, a row with isFavorite 1 and NULL lastWatchedAt maps to
                        // favourite true and lastWatchedAt null.
                        arrayList.add(new LiveStreamEntity(query.getInt(streamIdIndex), query.getString(nameIndex),
                                query.isNull(categoryIdIndex) ? null : query.getString(categoryIdIndex),
                                query.isNull(logoUrlIndex) ? null : query.getString(logoUrlIndex),
                                query.isNull(epgChannelIdIndex) ? null : query.getString(epgChannelIdIndex),
                                query.getInt(tvArchiveIndex),
                                query.getInt(tvArchiveDurationDaysIndex), query.getString(extensionIndex),
                                query.getInt(isFavoriteIndex) != 0,
                                query.isNull(lastWatchedAtIndex) ? null : Long.valueOf(query.getLong(lastWatchedAtIndex))));
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            }
        }
    }

    /**
     * Calls h() for kinds 0 and 4, whose call() paths do not. Other kinds defer to
     * Object.finalize, which does nothing by default. Finalization runs only when the garbage
     * collector reaches this object, at no fixed time.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.h();
                break;
            case 4:
                this.query.h();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
