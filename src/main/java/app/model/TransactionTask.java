/*
 * Packs a DAO and a selector into a Callable that runs that DAO's clearStatement. The statement is
 * taken from its holder, executed between the database's c(), q() and k() calls, and handed back
 * in an outer finally.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one argument-free shared statement inside a transaction; {@code kind}
 * selects the DAO that owns it.
 */
public final class TransactionTask implements Callable {
    public final int kind;

    /**
     * Holds the target DAO itself, whose type must match kind, or the cast in call throws
     * ClassCastException.
     */
    public final Object op;

    public TransactionTask(int kind, Object op) {
        this.kind = kind;
        this.op = op;
    }

    /**
     * Kind 0 uses EpgDao, 1 uses ReminderDao, and any other value uses WatchlistDao. All three run
     * their clearStatement with no bound arguments and return kotlin.Unit.INSTANCE.
     */
    @Override
    public final java.lang.Object call() {
        switch (this.kind) {
            case 0: {
                final EpgDao owner = (EpgDao) this.op;
                final a2.r_2 db = (AppDatabase_Impl) owner.database;
                final a2.y_2 compiled = (MediaStatement) owner.clearStatement;
                final i2.j_2 stmt = compiled.a();
                try {
                    db.c();
                    try {
                        stmt.d();
                        // q() follows d() inside the inner try, so it is skipped when d() throws;
                        // k() runs in both cases.
                        db.q();
                    } finally {
                        db.k();
                    }
                } finally {
                    compiled.k(stmt);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final ReminderDao owner = (ReminderDao) this.op;
                final a2.r_2 db = (AppDatabase_Impl) owner.database;
                final a2.y_2 compiled = (MediaStatement) owner.clearStatement;
                final i2.j_2 stmt = compiled.a();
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
                final WatchlistDao owner = (WatchlistDao) this.op;
                final a2.r_2 db = (AppDatabase_Impl) owner.database;
                // Here clearStatement is cast to WorkSpecStatement rather than MediaStatement, so
                // WatchlistDao's field must hold that type.
                final a2.y_2 compiled = (WorkSpecStatement) owner.clearStatement;
                final i2.j_2 stmt = compiled.a();
                try {
                    db.c();
                    try {
                        stmt.d();
                        db.q();
                    } finally {
                        db.k();
                    }
                } finally {
                    // Handing the statement back in the outer finally covers failures from c(),
                    // d() and k() alike.
                    compiled.k(stmt);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
