/*
 * Adds a profile's favourite rows through three insert adapters, each writing to its own table
 * with INSERT OR REPLACE. insertMovie and insertShow share one private helper that runs as a Room
 * transaction. insert passes the entity to DaoWriteTask kind 5 instead.
 */
package app.model;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A profile's favourite live streams (profile_live_favorites), movies and shows (profile_vod_favorites, profile_series_favorites). */
public final class FavoriteDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter favoriteAdapter;
    public final EntityInsertAdapter movieAdapter;
    public final EntityInsertAdapter showAdapter;

    public FavoriteDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.favoriteAdapter = new EntityInsertAdapter(__db, 7);
        this.movieAdapter = new EntityInsertAdapter(__db, 18);
        this.showAdapter = new EntityInsertAdapter(__db, 19);
    }

    public final Object insert(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoWriteTask(this, 5, favorite), continuation);
    }

    public final Object insertMovie(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        // Adapter 18 writes profile_vod_favorites. Adapter 19, used by insertShow, writes
        // profile_series_favorites with the entity's streamId in the seriesId column.
        return insert(this.movieAdapter, favorite, continuation);
    }

    public final Object insertShow(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        return insert(this.showAdapter, favorite, continuation);
    }

    private Object insert(final EntityInsertAdapter adapter, final FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            final a2.r_2 db = this.database;
            // k sits in the finally, so it always follows c. q is reached only after insert
            // returns without throwing.
            db.c();
            try {
                adapter.insert(favorite);
                db.q();
            } finally {
                db.k();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
