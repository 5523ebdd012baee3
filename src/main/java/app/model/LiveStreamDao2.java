package app.model;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A profile's live streams: its recently watched ones (profile_live_recents) and its favourites,
 * read through joins with live_streams.
 */
public final class LiveStreamDao2 {
    public final AppDatabase_Impl __db;
    public final EntityInsertAdapter recentAdapter;

    public LiveStreamDao2(AppDatabase_Impl database) {
        this.__db = database;
        this.recentAdapter = new EntityInsertAdapter(database, 8);
    }

    public final AppDatabase_Impl getDatabase() {
        return this.__db;
    }

    /**
     * Reads live streams with the caller's query; a copy is run, so the caller's query stays bound
     * for the next read.
     */
    public final List<LiveStreamEntity> readStreams(a2.w query) {
        return (List<LiveStreamEntity>) new StreamListQueryTask(this, new a2.w(RoomSQLiteQuery.copyFrom(query)), 0).call();
    }

    /** Records that the profile watched the stream; a stream watched again moves to the front. */
    public final Object insertRecent(final RecentLiveEntity recent, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, () -> {
            final a2.r_2 db = this.__db;
            db.c();
            try {
                this.recentAdapter.insert(recent);
                db.q();
            } finally {
                db.k();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
