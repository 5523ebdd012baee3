/*
 * Three DAOs share one pattern here: take a statement from a holder, bind the constant 1 at index
 * 1 and value at index 2, execute it between c(), q() and k(), then return the statement to its
 * holder. kind decides which DAO and holder are used, and owner must be that DAO's type, or the
 * cast throws ClassCastException.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds 1 and {@code value} to a DAO's shared statement and runs it inside a
 * transaction; {@code kind} selects the DAO.
 */
public final class SettingsUpdateTask implements Callable {
    public final int kind;

    public final Object owner;

    public final int value;

    /**
     * Parameters come as value, kind, owner, while the fields are declared as kind, owner, value,
     * so two int arguments swapped here still compile.
     */
    public SettingsUpdateTask(int value, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() {
        // Kind 0 uses LiveStreamDao.clearStreamsStatement, 1 uses SeriesDao.pool, and any other
        // value uses VodStreamDao.updateFavoriteStatement.
        switch (this.kind) {
            case 0: {
                final LiveStreamDao owner = (LiveStreamDao) this.owner;
                final a2.y_2 compiled = owner.clearStreamsStatement;
                final a2.r_2 db = owner.__db;
                final i2.j_2 stmt = compiled.a();
                int _argIndex = 1;
                // Index 1 receives 1L in every branch; only index 2 varies, with value.
                stmt.w(_argIndex, 1L);
                _argIndex = 2;
                // value is widened to long, so a negative int such as -3 is bound as -3L.
                stmt.w(_argIndex, (long) this.value);
                try {
                    db.c();
                    try {
                        stmt.d();
                        db.q();
                    } finally {
                        db.k();
                    }
                } finally {
                    // Runs even if execution throws, so after binding the statement always goes
                    // back to clearStreamsStatement.
                    compiled.k(stmt);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final SeriesDao owner = (SeriesDao) this.owner;
                // Both of SeriesDao's fields are cast here: pool to MediaStatement and database to
                // AppDatabase_Impl.
                final a2.y_2 compiled = (MediaStatement) owner.pool;
                final a2.r_2 db = (AppDatabase_Impl) owner.database;
                final i2.j_2 stmt = compiled.a();
                int _argIndex = 1;
                stmt.w(_argIndex, 1L);
                _argIndex = 2;
                stmt.w(_argIndex, (long) this.value);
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
            default: {
                final VodStreamDao owner = (VodStreamDao) this.owner;
                // VodStreamDao's database field is used without a cast, unlike in the other two
                // branches.
                final a2.r_2 db = owner.database;
                final a2.y_2 compiled = owner.updateFavoriteStatement;
                final i2.j_2 stmt = compiled.a();
                int _argIndex = 1;
                stmt.w(_argIndex, 1L);
                _argIndex = 2;
                stmt.w(_argIndex, (long) this.value);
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
    }
}
