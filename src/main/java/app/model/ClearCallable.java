package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds value and then id to a DAO's two-placeholder update and runs it inside a transaction;
 * kind 0 sets a live stream's lastWatchedAt, 1 an episode's resume position and any other value a
 * VOD stream's resume position.
 */
public final class ClearCallable implements Callable {
    public final Object owner;

    public final int id;

    public final int kind;

    public final long value;

    public ClearCallable(Object owner, int id, int kind, long value) {
        this.owner = owner;
        this.id = id;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object call() {
        final a2.r_2 db;
        final a2.y_2 compiled;
        switch (this.kind) {
            case 0: {
                final LiveStreamDao owner = (LiveStreamDao) this.owner;
                db = owner.__db;
                compiled = owner.__preparedStmtOfClearAllProfiles;
                break;
            }
            case 1: {
                final SeriesDao owner = (SeriesDao) this.owner;
                db = (AppDatabase_Impl) owner.database;
                compiled = owner.resumeStatement;
                break;
            }
            default: {
                final VodStreamDao owner = (VodStreamDao) this.owner;
                db = owner.database;
                compiled = owner.updateResumeStatement;
                break;
            }
        }
        final i2.j_2 stmt = compiled.a();
        stmt.w(1, this.value);
        stmt.w(2, (long) this.id);
        try {
            db.c();
            try {
                stmt.d();
                db.q();
            } finally {
                db.k();
            }
        } finally {
            compiled.k(stmt);
        }
        return kotlin.Unit.INSTANCE;
    }
}
