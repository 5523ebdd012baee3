package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

/**
 * A profile's series library: its favourite series and its episode resume positions
 * (profile_episode_resume), written through adapter and read by ListQueryCallable.
 */
public final class EntityStore {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter adapter;

    public EntityStore(AppDatabase_Impl __db) {
        this.database = __db;
        this.adapter = new EntityInsertAdapter(__db, 5);
    }

    public final AppDatabase_Impl getDb() {
        return this.database;
    }
}
