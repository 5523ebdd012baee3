/*
 * Runs one of four batch writes against the live-stream tables, chosen by classId: 0 and 1 pass
 * the list to upsert on the stream or category adapter pair, 2 deletes listed streams that are not
 * favourites and have no watch time, and any other value deletes listed live categories.
 * LiveStreamDao builds each task with the matching classId and list and hands it to
 * CoroutinesRoom.execute with the transaction flag set. Every branch places its write between c()
 * and q() on the DAO's database, calls k() in a finally block, and returns kotlin.Unit.INSTANCE.
 */
package app.model;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class BulkDeleteTask implements Callable {
    public final int classId;
    public final LiveStreamDao dao;
    /**
     * The element type depends on classId. Case 2 casts each element to Integer and the default
     * case casts to String, so a list of the wrong type throws ClassCastException while binding,
     * before c() is reached.
     */
    public final List<?> ids;

    public BulkDeleteTask(LiveStreamDao liveStreamDao, List list, int classId) {
        this.classId = classId;
        this.dao = liveStreamDao;
        this.ids = list;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0: {
                LiveStreamDao liveStreamDao = this.dao;
                a2.r_2 database = liveStreamDao.__db;
                database.c();
                try {
                    liveStreamDao.__deleteAdapterOfLiveStreamEntity.upsert((List) this.ids);
                    // q() is reached only when upsert returns normally. If upsert throws, the
                    // finally block still calls k() and the exception passes to the caller.
                    database.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
            case 1: {
                LiveStreamDao liveStreamDao = this.dao;
                a2.r_2 database = liveStreamDao.__db;
                database.c();
                try {
                    liveStreamDao.__deleteAdapterOfCategoryEntity.upsert((List) this.ids);
                    database.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
            case 2: {
                // The extra conditions mean a row is removed only when its id is listed,
                // isFavorite is 0 and lastWatchedAt is NULL. Favourite or watched streams survive
                // even when their id is in the list.
                StringBuilder builder = androidx.media3.common.util.b_2.s("DELETE FROM live_streams WHERE streamId IN (");
                List<?> list = this.ids;
                int size = list.size();
                W4.l_2.x(size, builder);
                builder.append(") AND isFavorite = 0 AND lastWatchedAt IS NULL");
                String sql = builder.toString();
                LiveStreamDao liveStreamDao = this.dao;
                i2.j_2 statement = liveStreamDao.__db.d(sql);
                // Parameters are numbered from 1 in list order, so ids [7, 9] give w(1, 7) and
                // then w(2, 9). The same list supplies both the size given to x and the bound
                // values, so the two agree as long as the list is not changed in between.
                Iterator<?> it = list.iterator();
                int index = 1;
                while (it.hasNext()) {
                    statement.w(index, ((Integer) it.next()).intValue());
                    index++;
                }
                a2.r_2 database = liveStreamDao.__db;
                // The statement is built and bound before c(). Only d() and q() run between c()
                // and the k() in finally.
                database.c();
                try {
                    // The result of d() is dropped and every branch returns the same kotlin.Unit.INSTANCE, so
                    // callers get no count of removed rows.
                    statement.d();
                    database.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
            default: {
                // The type = 'live' filter limits the delete to live categories, even when a
                // listed id also matches a category of another type.
                StringBuilder builder = androidx.media3.common.util.b_2.s("DELETE FROM categories WHERE type = 'live' AND id IN (");
                List<?> list = this.ids;
                int size = list.size();
                W4.l_2.x(size, builder);
                builder.append(")");
                String sql = builder.toString();
                LiveStreamDao liveStreamDao = this.dao;
                i2.j_2 statement = liveStreamDao.__db.d(sql);
                Iterator<?> it = list.iterator();
                int index = 1;
                while (it.hasNext()) {
                    String categoryId = (String) it.next();
                    statement.f(index, categoryId);
                    index++;
                }
                a2.r_2 database = liveStreamDao.__db;
                database.c();
                try {
                    statement.d();
                    database.q();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }
    }
}
