/*
 * Runs one of three pooled DAO statements inside a transaction, chosen by kind: the
 * clearFavoritesStatement pool for kind 0, deleteAllStatement for kind 1, and
 * deleteCategoriesStatement for any other kind. Each branch borrows a statement from its pool,
 * executes it, ends the transaction, returns the statement to the pool, and returns Unit.INSTANCE.
 */
package app.model;

import kotlin.Unit;
import app.sql.SqliteDatabase;
import app.sql.StatementPool;
import app.sqlite.SqlStatement;

import java.util.concurrent.Callable;

// Executes one of the shared statements of the DAO inside a transaction, selected by kind.
public final class TransactionCallable
        implements Callable {
    public final int kind;
    public final VodStreamDao owner;

    public TransactionCallable(VodStreamDao vodStreamDao, int kind) {
        this.kind = kind;
        this.owner = vodStreamDao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SqliteDatabase sqliteDatabase = this.owner.database;
                StatementPool statementPool = this.owner.clearFavoritesStatement;
                // Acquired before the transaction and handed back in the outer finally, so the
                // pool gets it back even if starting the transaction or executing throws.
                SqlStatement statement = statementPool.acquire();
                try {
                    // Nested try: endTransaction always runs before the statement goes back to the
                    // pool, and setTransactionSuccessful is reached only when executeUpdateDelete
                    // returns normally.
                    sqliteDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        sqliteDatabase.setTransactionSuccessful();
                    } finally {
                        sqliteDatabase.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
                finally {
                    statementPool.release(statement);
                }
            }
            case 1: {
                SqliteDatabase sqliteDatabase = this.owner.database;
                // Same order of steps as kind 0, using the deleteAllStatement pool.
                StatementPool statementPool = this.owner.deleteAllStatement;
                SqlStatement statement = statementPool.acquire();
                try {
                    sqliteDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        sqliteDatabase.setTransactionSuccessful();
                    } finally {
                        sqliteDatabase.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
                finally {
                    statementPool.release(statement);
                }
            }
            default: {
                SqliteDatabase sqliteDatabase = this.owner.database;
                // Every kind other than 0 or 1 uses the deleteCategoriesStatement pool, with the
                // same acquire, transaction and release order.
                StatementPool statementPool = this.owner.deleteCategoriesStatement;
                SqlStatement statement = statementPool.acquire();
                try {
                    sqliteDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        sqliteDatabase.setTransactionSuccessful();
                    } finally {
                        sqliteDatabase.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
                finally {
                    statementPool.release(statement);
                }
            }
        }
    }
}
