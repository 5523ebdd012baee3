package app.model;

import android.os.CancellationSignal;

import com.xtreamiptv.core.database.AppDatabase_Impl;

/**
 * Statement ids 25 to 29 pick their SQL from the MediaStatement.d switch. They must stay in step
 * with those cases: resume position, favorite flag, clear favorites, delete all streams, delete
 * vod categories.
 */
public final class VodStreamDao {
    public final AppDatabase_Impl database;
    public final MediaStatement updateResumeStatement;
    public final MediaStatement updateFavoriteStatement;
    public final MediaStatement clearFavoritesStatement;
    public final MediaStatement deleteAllStatement;
    public final MediaStatement deleteCategoriesStatement;
    public final EntityStore upsertAdapter;
    public final EntityStore insertAdapter;

    public VodStreamDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.updateResumeStatement = new MediaStatement(__db, 25);
        this.updateFavoriteStatement = new MediaStatement(__db, 26);
        this.clearFavoritesStatement = new MediaStatement(__db, 27);
        this.deleteAllStatement = new MediaStatement(__db, 28);
        this.deleteCategoriesStatement = new MediaStatement(__db, 29);
        // The numeric ids are passed unchanged to the adapter classes, and those classes choose
        // their behaviour by number.
        this.upsertAdapter = new EntityStore(new EntityInsertAdapter(__db, 16), new DeleteAdapter(__db, 10));
        this.insertAdapter = new EntityStore(new EntityInsertAdapter(__db, 17), new DeleteAdapter(__db, 11));
    }

    public final Object loadAllVodStreams(l4.c_2 cVar) {
        a2.w acquire = a2.w.e(0, "SELECT * FROM vod_streams");
        // A new CancellationSignal is made for each call, so cancelling one load never affects
        // another.
        CancellationSignal cancellationSignal = new CancellationSignal();
        StreamQueryCallable callable = new StreamQueryCallable(this, acquire, 4);
        return W4.l_2.L(this.database, cancellationSignal, callable, cVar);
    }
}
