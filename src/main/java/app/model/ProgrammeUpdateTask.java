/*
 * Takes a statement from the EPG DAO's pool holder, binds two longs, executes it between the
 * database's c(), q() and k() calls, and returns it to the holder.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds two long values to the EPG DAO's shared statement and runs it inside
 * a transaction.
 */
public final class ProgrammeUpdateTask implements Callable {
    public final EpgDao repository;

    public final long first;

    public final long second;

    public ProgrammeUpdateTask(EpgDao repository, long first, long second) {
        this.repository = repository;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        final EpgDao repository = this.repository;
        final a2.r_2 db = (AppDatabase_Impl) repository.database;
        final a2.y_2 compiled = (MediaStatement) repository.pool;
        final i2.j_2 stmt = compiled.a();
        int _argIndex = 1;
        // Index 1 receives first and index 2 receives second; what each one means depends on the
        // SQL held by pool.
        stmt.w(_argIndex, first);
        _argIndex = 2;
        stmt.w(_argIndex, second);
        try {
            db.c();
            try {
                stmt.d();
                db.q();
            } finally {
                db.k();
            }
        } finally {
            // The statement goes back to the holder whether or not the execution throws.
            compiled.k(stmt);
        }
        return kotlin.Unit.INSTANCE;
    }
}
