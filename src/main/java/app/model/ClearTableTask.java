/*
 * Wraps one of three no-argument statements held by a LiveStreamDao as a Callable. Each branch
 * takes a statement from its holder with a(), executes it with d() between the database's c(), q()
 * and k() calls, and hands it back with k() in an outer finally.
 */
package app.model;

import java.util.concurrent.Callable;

/**
 * Runs one of {@link LiveStreamDao}'s argument-free shared statements inside a
 * transaction; {@code kind} selects the statement.
 */
public final class ClearTableTask implements Callable {
    public final int kind;

    public final LiveStreamDao owner;

    public ClearTableTask(LiveStreamDao owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Kind 0 runs clearCategoriesStatement, 1 runs clearEpisodesStatement, and any other value
        // runs clearRecentStatement. None takes arguments, and all return kotlin.Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                final LiveStreamDao owner = this.owner;
                final a2.r_2 db = owner.__db;
                final a2.y_2 compiled = owner.clearCategoriesStatement;
                // The statement is obtained before c() runs, so if a() throws, nothing else runs
                // and the outer finally is never entered.
                final i2.j_2 stmt = compiled.a();
                try {
                    db.c();
                    try {
                        stmt.d();
                        // q() comes after d(), so it is skipped when d() throws, while the inner
                        // finally still calls db.k() in both cases.
                        db.q();
                    } finally {
                        db.k();
                    }
                } finally {
                    // Handing the statement back in the outer finally covers failures from c(),
                    // d() and k() alike, so the holder gets it back on every path after a()
                    // succeeds.
                    compiled.k(stmt);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final LiveStreamDao owner = this.owner;
                final a2.r_2 db = owner.__db;
                final a2.y_2 compiled = owner.clearEpisodesStatement;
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
            // Every kind other than 0 or 1, negative values included, takes this branch.
            default: {
                final LiveStreamDao owner = this.owner;
                final a2.r_2 db = owner.__db;
                final a2.y_2 compiled = owner.clearRecentStatement;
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
        }
    }
}
