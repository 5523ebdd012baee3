package app.model;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A profile's favourite live streams (profile_live_favorites). */
public final class FavoriteDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter favoriteAdapter;

    public FavoriteDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.favoriteAdapter = new EntityInsertAdapter(__db, 7);
    }

    public final Object insert(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoWriteTask(this, 5, favorite), continuation);
    }
}
