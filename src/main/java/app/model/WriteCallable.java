/*
 * Writes a single Reminder through a ReminderDao, with kind choosing insert or delete. The write
 * sits between c() and q() on the DAO's database, with k() in a finally. The adapters are read
 * from the DAO's insertAdapter and deleteAdapter fields on each call.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the reminder and returns the Long row id from p(). Any other kind deletes it and
 * returns kotlin.Unit.INSTANCE.
 */
public final class WriteCallable implements Callable<Object> {
    public final Reminder entity;
    public final int kind;
    public final ReminderDao reminderDao;

    public WriteCallable(ReminderDao reminderDao, Reminder reminder, int kind) {
        this.kind = kind;
        this.reminderDao = reminderDao;
        this.entity = reminder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                a2.r_2 sqliteDatabase = (AppDatabase_Impl) this.reminderDao.database;
                sqliteDatabase.c();
                try {
                    Long rowId = ((EntityInsertAdapter) this.reminderDao.insertAdapter).p(this.entity);
                    // q() is reached only when p() returns, so a failed insert skips it. k() in
                    // the finally runs either way, and the row id is returned only after q().
                    sqliteDatabase.q();
                    return rowId;
                } finally {
                    sqliteDatabase.k();
                }
            // Every kind other than 0, negative values included, takes the delete path.
            default:
                a2.r_2 sqliteDatabase2 = (AppDatabase_Impl) this.reminderDao.database;
                sqliteDatabase2.c();
                try {
                    ((DeleteAdapter) this.reminderDao.deleteAdapter).n(this.entity);
                    sqliteDatabase2.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    sqliteDatabase2.k();
                }
        }
    }
}
