/*
 * Data access for live streams and live categories on one AppDatabase_Impl. Write methods wrap a
 * BulkDeleteTask, SettingsUpdateTask, ClearCallable or ClearTableTask in CoroutinesRoom.execute
 * with the transaction flag set to true. Read methods run a StreamQueryTask whose selector picks
 * the row mapping. Tasks reach back into this object for __db and the adapter pairs, so every task
 * the DAO creates shares those fields. readCategories and readStreams run on the calling thread,
 * while the other methods return the Room coroutine result for the given Continuation.
 */
package app.model;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LiveStreamDao {
    public final AppDatabase_Impl __db;
    public final AdapterPair __deleteAdapterOfCategoryEntity;
    public final AdapterPair __deleteAdapterOfLiveStreamEntity;
    /**
     * These five statements are built once per DAO with fixed selectors 8 to 12 and are kept for
     * the DAO's lifetime.
     */
    public final MediaStatement clearStreamsStatement;
    public final MediaStatement clearCategoriesStatement;
    public final MediaStatement __preparedStmtOfClearAllProfiles;
    public final MediaStatement clearEpisodesStatement;
    public final MediaStatement clearRecentStatement;

    public LiveStreamDao(AppDatabase_Impl database) {
        this.__db = database;
        this.clearStreamsStatement = new MediaStatement(database, 8);
        this.clearCategoriesStatement = new MediaStatement(database, 9);
        this.__preparedStmtOfClearAllProfiles = new MediaStatement(database, 10);
        this.clearEpisodesStatement = new MediaStatement(database, 11);
        this.clearRecentStatement = new MediaStatement(database, 12);
        // Each pair combines an insert adapter and a delete adapter on the same database.
        // BulkDeleteTask cases 0 and 1 call upsert on these two pairs.
        this.__deleteAdapterOfLiveStreamEntity = new AdapterPair(new EntityInsertAdapter(database, 3), new DeleteAdapter(database, 2));
        this.__deleteAdapterOfCategoryEntity = new AdapterPair(new EntityInsertAdapter(database, 4), new DeleteAdapter(database, 3));
    }

    public final Object getAllStreams(Continuation<? super List<LiveStreamEntity>> continuation) {
        // In StreamQueryTask, selector 5 maps every column to a LiveStreamEntity and calls h() on
        // this query in its finally block once the rows are read.
        a2.w query = a2.w.e(0, "SELECT * FROM live_streams");
        CancellationSignal cancellationSignal = new CancellationSignal();
        StreamQueryTask streamQueryTask = new StreamQueryTask(this, query, 5);
        // Each call builds its own query, cancellation signal and task, so concurrent reads on
        // this DAO share no per-read state.
        return W4.l_2.L(this.__db, cancellationSignal, streamQueryTask, continuation);
    }

    public final AppDatabase_Impl getDatabase() {
        return this.__db;
    }

    /**
     * Returns the same instance as getDatabase.
     */
    public final AppDatabase_Impl getDb() {
        return this.__db;
    }

    /**
     * Reads live categories with the caller's query; a copy is run and released, so the caller's
     * query stays bound for the next read.
     */
    public final List<CategoryRef> readCategories(a2.w query) {
        // Selector 6 falls through to StreamQueryTask's default branch, which maps id, name and
        // type to CategoryRef and then calls h() on the copy.
        return (List<CategoryRef>) new StreamQueryTask(this, new a2.w(RoomSQLiteQuery.copyFrom(query)), 6).call();
    }

    /** Reads live streams with the caller's query, run as a copy like readCategories. */
    public final List<LiveStreamEntity> readStreams(a2.w query) {
        return (List<LiveStreamEntity>) new StreamQueryTask(this, new a2.w(RoomSQLiteQuery.copyFrom(query)), 5).call();
    }

    public final Object upsertStreams(List<LiveStreamEntity> streams, Continuation<? super Unit> continuation) {
        // The true flag makes Room run BulkDeleteTask case 0 inside a transaction.
        return CoroutinesRoom.execute(this.__db, true, new BulkDeleteTask(this, streams, 0), continuation);
    }

    public final Object upsertCategories(List<CategoryRef> categories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new BulkDeleteTask(this, categories, 1), continuation);
    }

    /** Deletes the listed streams that are neither favourites nor ever watched. */
    public final Object deleteStreams(List<Integer> streamIds, Continuation<? super Unit> continuation) {
        // Case 2 binds each id as an integer and runs a DELETE whose extra conditions keep
        // favourite or watched streams.
        return CoroutinesRoom.execute(this.__db, true, new BulkDeleteTask(this, streamIds, 2), continuation);
    }

    public final Object deleteCategories(List<String> categoryIds, Continuation<? super Unit> continuation) {
        // Selector 3 has no case of its own in BulkDeleteTask. It reaches the default branch,
        // which binds ids as strings and deletes only categories of type 'live'.
        return CoroutinesRoom.execute(this.__db, true, new BulkDeleteTask(this, categoryIds, 3), continuation);
    }

    public final Object markFavorite(int streamId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new SettingsUpdateTask(streamId, 0, this), continuation);
    }

    public final Object setLastWatched(int streamId, long watchedAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new ClearCallable(this, streamId, 0, watchedAt), continuation);
    }

    public final Object clearFavorites(Continuation<? super Unit> continuation) {
        // The three clear methods differ only in the selector they pass to ClearTableTask: 0, 1 or
        // 2.
        return CoroutinesRoom.execute(this.__db, true, new ClearTableTask(this, 0), continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new ClearTableTask(this, 1), continuation);
    }

    public final Object deleteAllCategories(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new ClearTableTask(this, 2), continuation);
    }
}
