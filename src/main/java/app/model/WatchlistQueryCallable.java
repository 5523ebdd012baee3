/*
 * Runs one prepared watchlist query through W4.d_2.T and copies each row into a WatchlistEntity.
 * All kinds share the same row mapping. They differ only in when h() is called on the query. The
 * default kind calls it in call()'s finally block after closing the cursor, and kinds 0 and 1 call
 * it from finalize(). Every branch closes the cursor in a finally block.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WatchlistQueryCallable implements Callable {
    /**
     * Fixed at construction. It decides only where h() is called, since every branch maps rows the
     * same way.
     */
    public final int kind;
    public final WatchlistDao dao;
    /**
     * h() is called on this query from either call() or finalize(), depending on kind.
     */
    public final a2.w query;

    public WatchlistQueryCallable(WatchlistDao watchlistDao, a2.w sqLiteStatement, int i) {
        this.kind = i;
        this.dao = watchlistDao;
        this.query = sqLiteStatement;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.h();
                break;
            case 1:
                this.query.h();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor query = W4.d_2.T((AppDatabase_Impl) dao.database, this.query);
                ArrayList arrayList;
                try {
                    int keyIndex = x2.e_2.E(query, "key");
                    int contentTypeIndex = x2.e_2.E(query, "contentType");
                    int contentIdIndex = x2.e_2.E(query, "contentId");
                    int titleIndex = x2.e_2.E(query, "title");
                    int subtitleIndex = x2.e_2.E(query, "subtitle");
                    int artworkUrlIndex = x2.e_2.E(query, "artworkUrl");
                    int addedAtIndex = x2.e_2.E(query, "addedAt");
                    int profileIdIndex = x2.e_2.E(query, "profileId");
                    // The list is sized to the row count. An empty result returns an empty list,
                    // never null.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Only subtitle and artworkUrl are tested with isNull, so SQL NULL there
                        // stays Java null; key, contentType and title are read directly. contentId
                        // is read as an int, and addedAt and profileId as longs. For example, a
                        // row with no subtitle and addedAt 1700 yields an entity with a null
                        // subtitle and addedAt 1700.
                        arrayList.add(new WatchlistEntity(query.getString(keyIndex), query.getString(contentTypeIndex),
                                query.getInt(contentIdIndex), query.getString(titleIndex),
                                query.isNull(subtitleIndex) ? null : query.getString(subtitleIndex),
                                query.isNull(artworkUrlIndex) ? null : query.getString(artworkUrlIndex),
                                query.getLong(addedAtIndex), query.getLong(profileIdIndex)));
                    }
                } finally {
                    // Runs even if a getter or the entity constructor throws, so the cursor is
                    // closed on every path.
                    query.close();
                }
                return arrayList;
            }
            case 1: {
                Cursor query = W4.d_2.T((AppDatabase_Impl) dao.database, this.query);
                ArrayList arrayList;
                try {
                    int keyIndex = x2.e_2.E(query, "key");
                    int contentTypeIndex = x2.e_2.E(query, "contentType");
                    int contentIdIndex = x2.e_2.E(query, "contentId");
                    int titleIndex = x2.e_2.E(query, "title");
                    int subtitleIndex = x2.e_2.E(query, "subtitle");
                    int artworkUrlIndex = x2.e_2.E(query, "artworkUrl");
                    int addedAtIndex = x2.e_2.E(query, "addedAt");
                    int profileIdIndex = x2.e_2.E(query, "profileId");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Same mapping as kind 0. The two branches differ only in the kind that
                        // finalize() matches.
                        arrayList.add(new WatchlistEntity(query.getString(keyIndex), query.getString(contentTypeIndex),
                                query.getInt(contentIdIndex), query.getString(titleIndex),
                                query.isNull(subtitleIndex) ? null : query.getString(subtitleIndex),
                                query.isNull(artworkUrlIndex) ? null : query.getString(artworkUrlIndex),
                                query.getLong(addedAtIndex), query.getLong(profileIdIndex)));
                    }
                } finally {
                    query.close();
                }
                return arrayList;
            }
            default: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) dao.database;
                a2.w statement = this.query;
                Cursor query = W4.d_2.T(appDatabase_Impl, statement);
                ArrayList arrayList;
                try {
                    int keyIndex = x2.e_2.E(query, "key");
                    int contentTypeIndex = x2.e_2.E(query, "contentType");
                    int contentIdIndex = x2.e_2.E(query, "contentId");
                    int titleIndex = x2.e_2.E(query, "title");
                    int subtitleIndex = x2.e_2.E(query, "subtitle");
                    int artworkUrlIndex = x2.e_2.E(query, "artworkUrl");
                    int addedAtIndex = x2.e_2.E(query, "addedAt");
                    int profileIdIndex = x2.e_2.E(query, "profileId");
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new WatchlistEntity(query.getString(keyIndex), query.getString(contentTypeIndex),
                                query.getInt(contentIdIndex), query.getString(titleIndex),
                                query.isNull(subtitleIndex) ? null : query.getString(subtitleIndex),
                                query.isNull(artworkUrlIndex) ? null : query.getString(artworkUrlIndex),
                                query.getLong(addedAtIndex), query.getLong(profileIdIndex)));
                    }
                } finally {
                    query.close();
                    // Only this branch calls h() inside call(). It follows close(), so the cursor
                    // is finished first.
                    statement.h();
                }
                return arrayList;
            }
        }
    }
}
