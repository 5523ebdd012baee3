/*
 * Runs one single-parameter statement held by a DAO. Each branch takes a compiled statement from
 * a() and binds the id. It then runs d() between the database's c() and k() calls, with q() only
 * after d() returns. Finally it hands the compiled statement back with k(compiled). Branches
 * differ only in which DAO field supplies the statement.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Binds id to the first placeholder of one prepared statement and runs it. Kinds 0 to 2 need owner
 * to be a ChannelGroupDao, and every higher kind needs a ReminderDao. A mismatched
 * owner throws ClassCastException at the cast.
 */
public final class StatementUpdateCallable implements Callable {
    public final int kind;
    public final Object owner;
    /**
     * Bound as a long to placeholder 1 in every branch. Whether it is a group, profile or reminder
     * id depends on the statement chosen by kind.
     */
    public final long id;

    public StatementUpdateCallable(Object obj, long j, int i) {
        this.kind = i;
        this.owner = obj;
        this.id = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ChannelGroupDao owner = (ChannelGroupDao) this.owner;
                a2.r_2 database = (AppDatabase_Impl) owner.database;
                a2.y_2 statement = (MediaStatement) owner.deleteByIdStatement;
                i2.j_2 compiled = statement.a();
                compiled.w(1, id);
                // The outer finally returns the compiled statement even when c(), d() or q()
                // throws. If c() itself throws, only this outer finally runs, because the inner
                // try is not yet entered.
                try {
                    database.c();
                    try {
                        compiled.d();
                        database.q();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.k(compiled);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ChannelGroupDao owner = (ChannelGroupDao) this.owner;
                a2.r_2 database = (AppDatabase_Impl) owner.database;
                // The same steps as kind 0, using the owner's deleteByProfileStatement.
                a2.y_2 statement = (MediaStatement) owner.deleteByProfileStatement;
                i2.j_2 compiled = statement.a();
                compiled.w(1, id);
                try {
                    database.c();
                    try {
                        compiled.d();
                        database.q();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.k(compiled);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ChannelGroupDao owner = (ChannelGroupDao) this.owner;
                // The same steps as kind 0, using the owner's deleteByGroupStatement.
                a2.y_2 statement = (MediaStatement) owner.deleteByGroupStatement;
                a2.r_2 database = (AppDatabase_Impl) owner.database;
                i2.j_2 compiled = statement.a();
                compiled.w(1, id);
                try {
                    database.c();
                    try {
                        compiled.d();
                        database.q();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.k(compiled);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here, negative values included.
                ReminderDao owner = (ReminderDao) this.owner;
                a2.r_2 database = (AppDatabase_Impl) owner.database;
                a2.y_2 statement = (MediaStatement) owner.deleteStatement;
                i2.j_2 compiled = statement.a();
                compiled.w(1, id);
                try {
                    database.c();
                    try {
                        compiled.d();
                        database.q();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.k(compiled);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
