/*
 * Bundles a target object, an op code and an argument into a Callable. Ops 0 through 7 each pass
 * the argument to one DAO's insert adapter, between c(), q() and k() calls on that DAO's database.
 * Any other op runs arg as a query against db's a field and reads a boolean from the first column
 * of the first row. For op 8, finalize also calls h() on arg.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one DAO write inside a database transaction, chosen by {@code op}.
 * Any other op runs a single-row boolean query instead; op 8 releases that
 * query when this task is finalized.
 */
public final class DaoWriteTask implements Callable {
    public final int op;

    /**
     * Typed as Object because its real type depends on op: a specific DAO for ops 0–7, and the
     * type cast in the default branch for all other ops.
     */
    public final Object db;

    /**
     * Also depends on op: an entity, a List or an ArrayList for the insert ops, and a query for
     * the default branch and for finalize when op is 8.
     */
    public final Object arg;

    public DaoWriteTask(Object db, int op, Object arg) {
        this.op = op;
        this.db = db;
        this.arg = arg;
    }

    /**
     * Each op 0–7 casts db and arg to its own DAO and entity types, so a task built with a
     * mismatched pair fails here with ClassCastException. Every op except 2 returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object call() {
        switch (this.op) {
            case 0: {
                final ChannelGroupDao dao = (ChannelGroupDao) this.db;
                final a2.r_2 database = (AppDatabase_Impl) dao.database;
                database.c();
                try {
                    ((InsertAdapter) dao.memberAdapter).insert((ChannelGroupMemberEntity) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final EpgDao dao = (EpgDao) this.db;
                final a2.r_2 database = (AppDatabase_Impl) dao.database;
                database.c();
                try {
                    ((InsertAdapter) dao.programmeWriter).insertAll((List) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final ProfileDao dao = (ProfileDao) this.db;
                final a2.r_2 database = (AppDatabase_Impl) dao.database;
                database.c();
                // Declared outside the try so it can be returned after k() runs; if
                // insertAndReturnId throws, the method leaves through the finally and never
                // reaches the return.
                Long id;
                try {
                    id = ((InsertAdapter) dao.lock).insertAndReturnId((ProfileEntity) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return id;
            }
            case 3: {
                final WatchlistDao dao = (WatchlistDao) this.db;
                final a2.r_2 database = (AppDatabase_Impl) dao.database;
                database.c();
                try {
                    ((InsertAdapter) dao.watchlistAdapter).insert((WatchlistEntity) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final EntityStore dao = (EntityStore) this.db;
                final a2.r_2 database = (AppDatabase_Impl) dao.database;
                database.c();
                try {
                    ((InsertAdapter) dao.adapter).insert((EpisodeResumeEntity) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final FavoriteDao dao = (FavoriteDao) this.db;
                final a2.r_2 database = (AppDatabase_Impl) dao.database;
                database.c();
                try {
                    ((InsertAdapter) dao.favoriteAdapter).insert((FavoriteEntity) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final SeriesDao dao = (SeriesDao) this.db;
                final a2.r_2 database = (AppDatabase_Impl) dao.database;
                database.c();
                try {
                    ((InsertAdapter) dao.writer).insertAll((ArrayList) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final ExecutorCallAdapter dao = (ExecutorCallAdapter) this.db;
                // In this op, the database comes from the adapter's responseType field and the
                // insert adapter from its okHttpClient field; the casts fix their types.
                final a2.r_2 database = (AppDatabase_Impl) dao.responseType;
                database.c();
                try {
                    ((InsertAdapter) dao.okHttpClient).insert((ProfileVodResume) this.arg);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Op 8 and every op above 7 or below 0 reach this branch; the query in arg runs
                // against db's a field through W4.d_2.T.
                final Cursor cursor = W4.d_2.T(((x2.n_2) this.db).a, (a2.w) this.arg);
                try {
                    // Returns FALSE when the cursor has no rows; otherwise returns true only if
                    // the first column of the first row reads as a non-zero int, so 0 gives false
                    // and 3 gives true.
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    // The cursor is closed even when moveToFirst or getInt throws.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only op 8 calls h() on arg. Since only call's default branch treats arg as that query
        // type, building op 8 with any other arg type makes this cast throw ClassCastException.
        switch (this.op) {
            case 8: {
                ((a2.w) this.arg).h();
                return;
            }
            default: {
                super.finalize();
            }
        }
    }
}
