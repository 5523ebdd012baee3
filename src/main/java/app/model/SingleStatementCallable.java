/*
 * Deletes or inserts one GroupEntity through the owner's delete or insert adapter. Kind 0 deletes
 * and every other kind inserts. The adapter call runs between the database's c() and k() calls,
 * with q() only after the adapter returns.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class SingleStatementCallable implements Callable {
    public final int kind;
    public final ChannelGroupDao owner;
    public final GroupEntity group;

    public SingleStatementCallable(ChannelGroupDao daoHolder, GroupEntity groupIdHolder, int i) {
        this.kind = i;
        this.owner = daoHolder;
        this.group = groupIdHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ChannelGroupDao owner = this.owner;
                a2.r_2 database = (AppDatabase_Impl) owner.database;
                database.c();
                try {
                    ((DeleteAdapter) owner.entityDelete).handle(group);
                    database.q();
                } finally {
                    database.k();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ChannelGroupDao owner = this.owner;
                a2.r_2 database = (AppDatabase_Impl) owner.database;
                database.c();
                Long insertedId;
                try {
                    // The cast happens inside the try block, so a wrong adapter type still reaches
                    // k() in finally.
                    insertedId = ((EntityInsertAdapter) owner.entityInsert).insertSingle(group);
                    database.q();
                } finally {
                    database.k();
                }
                // Only non-zero kinds return the Long from insertSingle. Kind 0 returns kotlin.Unit.INSTANCE
                // instead.
                return insertedId;
            }
        }
    }
}
