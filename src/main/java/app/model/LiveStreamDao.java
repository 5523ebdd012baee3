package app.model;

import android.os.CancellationSignal;

import com.xtreamiptv.core.database.AppDatabase_Impl;

/**
 * Builds every statement and adapter once in the constructor around a single database, and all
 * calls on this instance share them.
 */
public final class LiveStreamDao {
    public final AppDatabase_Impl __db;
    public final AdapterPair __deleteAdapterOfCategoryEntity;
    public final AdapterPair __deleteAdapterOfLiveStreamEntity;
    public final ClearStatement __preparedStmtOfClearAll;
    public final ClearStatement __preparedStmtOfClearAllCategories;
    public final ClearStatement __preparedStmtOfClearAllProfiles;
    public final ClearStatement __preparedStmtOfClearEpisodes;
    public final ClearStatement __preparedStmtOfClearRecent;

    public LiveStreamDao(AppDatabase_Impl database) {
        this.__db = database;
        this.__preparedStmtOfClearAll = new ClearStatement(database, 8);
        this.__preparedStmtOfClearAllCategories = new ClearStatement(database, 9);
        this.__preparedStmtOfClearAllProfiles = new ClearStatement(database, 10);
        this.__preparedStmtOfClearEpisodes = new ClearStatement(database, 11);
        this.__preparedStmtOfClearRecent = new ClearStatement(database, 12);
        this.__deleteAdapterOfLiveStreamEntity = new AdapterPair(new EntityInsertAdapter(database, 3), new DeleteAdapter(database, 2));
        this.__deleteAdapterOfCategoryEntity = new AdapterPair(new EntityInsertAdapter(database, 4), new DeleteAdapter(database, 3));
    }

    /**
     * classId 5 picks the StreamQueryTask branch that maps live_streams rows to LiveStreamEntity
     * and calls h() on the query itself after closing the cursor. A new CancellationSignal is made
     * per call.
     */
    public final Object getAllLiveStreams(l4.c_2 continuation) {
        a2.w query = a2.w.e(0, "SELECT * FROM live_streams");
        CancellationSignal cancellationSignal = new CancellationSignal();
        StreamQueryTask streamQueryTask = new StreamQueryTask(this, query, 5);
        return W4.l_2.L(this.__db, cancellationSignal, streamQueryTask, continuation);
    }
}
