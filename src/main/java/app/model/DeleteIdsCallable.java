/*
 * Deletes rows for a list of ids through a SeriesDao, with the path chosen by kind, and returns
 * kotlin.Unit.INSTANCE. Kinds 0 and 1 hand the whole list to the g() method of entityStoreA or
 * entityStoreB. Kind 2 and every other kind build a DELETE with one bound value per id and run it
 * with d(). Every branch wraps its write in c(), then q() on success and k() in a finally.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteIdsCallable implements Callable<Object> {
    /**
     * Kind 2 reads each element as Integer and the default kind reads each as String. An element
     * of the other type throws ClassCastException in the bind loop, before c() is called.
     */
    public final List ids;
    public final int kind;
    public final SeriesDao holder;

    public DeleteIdsCallable(SeriesDao databaseHolder, List list, int kind) {
        this.kind = kind;
        this.holder = databaseHolder;
        this.ids = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                a2.r_2 sqliteDatabase = (AppDatabase_Impl) this.holder.database;
                sqliteDatabase.c();
                try {
                    ((AdapterPair) this.holder.entityStoreA).g(this.ids);
                    sqliteDatabase.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    sqliteDatabase.k();
                }
            case 1:
                a2.r_2 sqliteDatabase2 = (AppDatabase_Impl) this.holder.database;
                sqliteDatabase2.c();
                try {
                    ((AdapterPair) this.holder.entityStoreB).g(this.ids);
                    sqliteDatabase2.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    sqliteDatabase2.k();
                }
            case 2:
                // Series deletion skips rows marked favorite. It also skips any series that still
                // has an episode with resumePositionMs above zero, so those rows survive even when
                // their id is listed.
                StringBuilder builder = new StringBuilder("DELETE FROM series WHERE seriesId IN (");
                List list = this.ids;
                // The loop below binds positions 1 through list.size(), so the text W4.l_2.x
                // writes for that size must leave that many bind slots. For ids [4, 9], it binds 4
                // at position 1 and 9 at position 2.
                W4.l_2.x(list.size(), builder);
                builder.append(") AND isFavorite = 0 AND seriesId NOT IN (SELECT seriesId FROM episodes WHERE resumePositionMs > 0)");
                // The statement is compiled and bound before c() is called, so only d() runs
                // between c() and q().
                i2.j_2 statement = ((AppDatabase_Impl) this.holder.database).d(builder.toString());
                Iterator it = list.iterator();
                int index = 1;
                while (it.hasNext()) {
                    statement.w(index, ((Integer) it.next()).intValue());
                    index++;
                }
                a2.r_2 sqliteDatabase3 = (AppDatabase_Impl) this.holder.database;
                sqliteDatabase3.c();
                try {
                    statement.d();
                    sqliteDatabase3.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    sqliteDatabase3.k();
                }
            default:
                // Only categories whose type is 'series' are removed, so a listed id that belongs
                // to another category type is left in place.
                StringBuilder builder2 = new StringBuilder("DELETE FROM categories WHERE type = 'series' AND id IN (");
                List list2 = this.ids;
                W4.l_2.x(list2.size(), builder2);
                builder2.append(")");
                i2.j_2 statement2 = ((AppDatabase_Impl) this.holder.database).d(builder2.toString());
                Iterator it2 = list2.iterator();
                int index2 = 1;
                while (it2.hasNext()) {
                    String categoryId = (String) it2.next();
                    statement2.f(index2, categoryId);
                    index2++;
                }
                a2.r_2 sqliteDatabase4 = (AppDatabase_Impl) this.holder.database;
                sqliteDatabase4.c();
                try {
                    statement2.d();
                    sqliteDatabase4.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    sqliteDatabase4.k();
                }
        }
    }
}
