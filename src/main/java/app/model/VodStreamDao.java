/*
 * Data-access object for VOD streams and VOD categories, built on one AppDatabase_Impl. Each
 * method wraps its work in a small callable tagged with a kind number and passes it on. The loads
 * go to W4.l_2.L with a new CancellationSignal, the search goes to W4.l_2.G with the table name
 * vod_streams, and the writes go to CoroutinesRoom.execute. The statements and adapter pairs are
 * created once in the constructor on the same database and kept in final fields.
 */
package app.model;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VodStreamDao {
    public final AppDatabase_Impl database;
    public final MediaStatement updateResumeStatement;
    public final MediaStatement updateFavoriteStatement;
    public final MediaStatement clearFavoritesStatement;
    public final MediaStatement deleteAllStatement;
    public final MediaStatement deleteCategoriesStatement;
    public final AdapterPair upsertAdapter;
    public final AdapterPair insertAdapter;

    public VodStreamDao(AppDatabase_Impl __db) {
        this.database = __db;
        // MediaStatement numbers 25 to 29 select the vod_streams updates and deletes. 29 reaches
        // that class's default branch, the VOD category delete.
        this.updateResumeStatement = new MediaStatement(__db, 25);
        this.updateFavoriteStatement = new MediaStatement(__db, 26);
        this.clearFavoritesStatement = new MediaStatement(__db, 27);
        this.deleteAllStatement = new MediaStatement(__db, 28);
        this.deleteCategoriesStatement = new MediaStatement(__db, 29);
        this.upsertAdapter = new AdapterPair(new EntityInsertAdapter(__db, 16), new DeleteAdapter(__db, 10));
        this.insertAdapter = new AdapterPair(new EntityInsertAdapter(__db, 17), new DeleteAdapter(__db, 11));
    }

    public final Object loadAllVodStreams(Continuation<? super List<VodStreamInfo>> cVar) {
        // The SELECT has no placeholders, so zero arguments are declared.
        a2.w acquire = a2.w.e(0, "SELECT * FROM vod_streams");
        // Each call gets its own CancellationSignal, so cancelling one load does not cancel
        // another.
        CancellationSignal cancellationSignal = new CancellationSignal();
        StreamQueryCallable callable = new StreamQueryCallable(this, acquire, 4);
        return W4.l_2.L(this.database, cancellationSignal, callable, cVar);
    }

    public final Object getVodCategories(Continuation<? super List<CategoryRef>> continuation) {
        a2.w query = a2.w.e(0, "SELECT * FROM categories WHERE type = 'vod'");
        return W4.l_2.L(this.database, new CancellationSignal(), new StreamQueryCallable(this, query, 5), continuation);
    }

    /** A null category matches every stream; an empty search text matches every name. */
    public final kotlinx.coroutines.flow.Flow<List<VodStreamInfo>> searchVodStreams(String categoryId, String search) {
        // Three placeholders: the category id twice and then the search text. With categoryId 12
        // and search news, this keeps rows in category 12 whose name contains news, sorted by
        // name, with at most 100 rows.
        a2.w query = a2.w.e(3, "SELECT * FROM vod_streams WHERE (? IS NULL OR categoryId = ?) AND name LIKE '%' || ? || '%' ORDER BY name LIMIT 100");
        // Binding null to both category slots makes the first test true, so the category filter
        // has no effect.
        if (categoryId == null) {
            query.bindNull(1);
            query.bindNull(2);
        } else {
            query.bindString(1, categoryId);
            query.bindString(2, categoryId);
        }
        query.bindString(3, search);
        return W4.l_2.G(this.database, new String[]{"vod_streams"}, new StreamQueryCallable(this, query, 2));
    }

    public final Object upsertVodStreams(List<VodStreamInfo> streams, Continuation<? super Unit> continuation) {
        // The true argument tells CoroutinesRoom to run the callable in a transaction. Every write
        // method in this class passes it.
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdsCallable(this, streams, 0), continuation);
    }

    public final Object upsertCategories(List<CategoryRef> categories, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdsCallable(this, categories, 1), continuation);
    }

    /** Deletes the listed streams that are neither favourites nor partly watched. */
    public final Object deleteVodStreams(List<Integer> streamIds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdsCallable(this, streamIds, 2), continuation);
    }

    public final Object deleteCategories(List<String> categoryIds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdsCallable(this, categoryIds, 3), continuation);
    }

    /** Stores the resume position on the stream row. */
    public final Object markCacheFresh(int streamId, long positionMs, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ClearCallable(this, streamId, 2, positionMs), continuation);
    }

    public final Object markFavorite(int streamId, Continuation<? super Unit> continuation) {
        // Argument order differs from the other callables here: the stream id comes first and the
        // DAO last.
        return CoroutinesRoom.execute(this.database, true, new SettingsUpdateTask(streamId, 2, this), continuation);
    }

    public final Object clearFavorites(Continuation<? super Unit> continuation) {
        // TransactionCallable kinds 0, 1 and 2 back clearFavorites, deleteAll and
        // deleteAllCategories, in that order.
        return CoroutinesRoom.execute(this.database, true, new TransactionCallable(this, 0), continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TransactionCallable(this, 1), continuation);
    }

    public final Object deleteAllCategories(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TransactionCallable(this, 2), continuation);
    }
}
