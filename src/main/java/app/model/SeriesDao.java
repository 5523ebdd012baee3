/*
 * Reads series and episodes, and clears or updates series data. Suspending reads pass a query and
 * a DbQueryCallable kind to W4.l_2.L with a fresh CancellationSignal. Writes run through
 * CoroutinesRoom.execute with its transaction flag set. The constructor builds six MediaStatement
 * fields from consecutive ids, plus two AdapterPair fields that each join an insert adapter with a
 * delete adapter.
 */
package app.model;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Series, their episodes and the series categories. Statement ids 19 to 24 are MediaStatement's
 * series block.
 */
public final class SeriesDao {
    public final AppDatabase_Impl database;
    public final MediaStatement resumeStatement;
    public final MediaStatement pool;
    public final MediaStatement clearStatementA;
    public final MediaStatement clearStatementB;
    public final MediaStatement clearStatementC;
    public final MediaStatement clearStatementD;
    public final AdapterPair entityStoreA;
    public final AdapterPair entityStoreB;
    public final EntityInsertAdapter writer;

    /**
     * Insert and delete adapter ids are paired per store: 4 with 3 for entityStoreA, and 12 with 4
     * for entityStoreB. writer takes insert id 6.
     */
    public SeriesDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.resumeStatement = new MediaStatement(__db, 19);
        this.pool = new MediaStatement(__db, 20);
        this.clearStatementA = new MediaStatement(__db, 21);
        this.clearStatementB = new MediaStatement(__db, 22);
        this.clearStatementC = new MediaStatement(__db, 23);
        this.clearStatementD = new MediaStatement(__db, 24);
        this.entityStoreA = new AdapterPair(new EntityInsertAdapter(__db, 4), new DeleteAdapter(__db, 3));
        this.entityStoreB = new AdapterPair(new EntityInsertAdapter(__db, 12), new DeleteAdapter(__db, 4));
        this.writer = new EntityInsertAdapter(__db, 6);
    }

    public final AppDatabase_Impl getDb() {
        return this.database;
    }

    public final Object getAllSeries(Continuation<? super List<SeriesEntity>> continuation) {
        a2.w query = a2.w.e(0, "SELECT * FROM series");
        return W4.l_2.L(this.database, new CancellationSignal(), new DbQueryCallable(this, query, 5), continuation);
    }

    /** The episodes with a saved position (the sync payload's episode recents). */
    public final Object getResumedEpisodes(Continuation<? super List<Episode>> continuation) {
        a2.w query = a2.w.e(1, "SELECT * FROM episodes WHERE resumePositionMs > ?");
        // Binding 0 makes the test strictly positive, so an episode at position 0 is left out
        // while one at 1 ms is included.
        query.bindLong(1, 0L);
        return W4.l_2.L(this.database, new CancellationSignal(), new DbQueryCallable(this, query, 8), continuation);
    }

    public final Object markFavorite(int seriesId, Continuation<? super Unit> continuation) {
        // SettingsUpdateTask takes the series id first and the DAO last, the reverse of the
        // argument order the callables below use.
        return CoroutinesRoom.execute(this.database, true, new SettingsUpdateTask(seriesId, 1, this), continuation);
    }

    public final Object clearFavorites(Continuation<? super Unit> continuation) {
        // The four clear methods share ClearTablesCallable and differ only in its kind, 0 to 3.
        // Each call runs as its own separate transaction.
        return CoroutinesRoom.execute(this.database, true, (Callable) new ClearTablesCallable(this, 0), continuation);
    }

    public final Object deleteAllEpisodes(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) new ClearTablesCallable(this, 1), continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) new ClearTablesCallable(this, 2), continuation);
    }

    public final Object deleteAllCategories(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) new ClearTablesCallable(this, 3), continuation);
    }
}
