/*
 * Runs one of four statements held by a SeriesDao against its database, picked by kind, and
 * returns kotlin.Unit.INSTANCE. Each branch gets a statement from its MediaStatement with a(). It
 * then calls c() on the database, runs d() and calls q(), with k() in a finally. Last, it passes
 * the statement back to that same MediaStatement's k(). The database and clearStatementA through
 * clearStatementD fields are read from the SeriesDao on every call, not copied at construction.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ClearTablesCallable implements Callable<Object> {
    /**
     * Selects the branch: 0, 1 and 2 use clearStatementA, B and C. Any other value, negative ones
     * included, falls to the default and uses clearStatementD.
     */
    public final int kind;
    public final SeriesDao holder;

    public ClearTablesCallable(SeriesDao databaseHolder, int kind) {
        this.kind = kind;
        this.holder = databaseHolder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                a2.r_2 sqliteDatabase = (AppDatabase_Impl) this.holder.database;
                a2.y_2 mediaStatement = (MediaStatement) this.holder.clearStatementA;
                i2.j_2 statement = mediaStatement.a();
                try {
                    // c() runs before the statement, and k() sits in the inner finally, so k() is
                    // reached whether d() or q() throws. q() is reached only when d() returns
                    // normally.
                    sqliteDatabase.c();
                    try {
                        statement.d();
                        sqliteDatabase.q();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        sqliteDatabase.k();
                    }
                } finally {
                    // The outer finally hands the statement back even if c() itself throws, so
                    // each a() in a branch is matched by exactly one k(statement).
                    mediaStatement.k(statement);
                }
            case 1:
                a2.r_2 sqliteDatabase2 = (AppDatabase_Impl) this.holder.database;
                a2.y_2 mediaStatement2 = (MediaStatement) this.holder.clearStatementB;
                i2.j_2 statement2 = mediaStatement2.a();
                try {
                    sqliteDatabase2.c();
                    try {
                        statement2.d();
                        sqliteDatabase2.q();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        sqliteDatabase2.k();
                    }
                } finally {
                    mediaStatement2.k(statement2);
                }
            case 2:
                a2.r_2 sqliteDatabase3 = (AppDatabase_Impl) this.holder.database;
                a2.y_2 mediaStatement3 = (MediaStatement) this.holder.clearStatementC;
                i2.j_2 statement3 = mediaStatement3.a();
                try {
                    sqliteDatabase3.c();
                    try {
                        statement3.d();
                        sqliteDatabase3.q();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        sqliteDatabase3.k();
                    }
                } finally {
                    mediaStatement3.k(statement3);
                }
            // Every kind other than 0, 1 and 2 ends here.
            default:
                a2.r_2 sqliteDatabase4 = (AppDatabase_Impl) this.holder.database;
                a2.y_2 mediaStatement4 = (MediaStatement) this.holder.clearStatementD;
                i2.j_2 statement4 = mediaStatement4.a();
                try {
                    sqliteDatabase4.c();
                    try {
                        statement4.d();
                        sqliteDatabase4.q();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        sqliteDatabase4.k();
                    }
                } finally {
                    mediaStatement4.k(statement4);
                }
        }
    }
}
