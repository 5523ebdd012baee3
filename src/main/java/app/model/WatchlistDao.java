/*
 * Reads and writes the watchlist table. Reads bind their arguments to a query and pass it with a
 * WatchlistQueryCallable kind to W4.l_2: G for the Flows, and L with a fresh CancellationSignal
 * for the suspending getAll. insert and clearAll hand task objects to CoroutinesRoom.execute,
 * while remove drives deleteStatement itself.
 */
package app.model;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The watchlist; statements 0 and 1 are WorkSpecStatement's watchlist block. */
public final class WatchlistDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter watchlistAdapter;
    public final WorkSpecStatement deleteStatement;
    public final WorkSpecStatement clearStatement;

    public WatchlistDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.watchlistAdapter = new EntityInsertAdapter(__db, 14);
        this.deleteStatement = new WorkSpecStatement(__db, 0);
        this.clearStatement = new WorkSpecStatement(__db, 1);
    }

    /** The profile's watchlist, newest first. */
    public final Flow<List<WatchlistEntity>> observe(long profileId) {
        // All three reads order by addedAt descending. Only observe filters by profile, binding
        // the id at position 1.
        a2.w query = a2.w.e(1, "SELECT * FROM watchlist WHERE profileId = ? ORDER BY addedAt DESC");
        query.w(1, profileId);
        return W4.l_2.G(this.database, new String[]{"watchlist"}, new WatchlistQueryCallable(this, query, 0));
    }

    public final Flow<List<WatchlistEntity>> observeAll() {
        a2.w query = a2.w.e(0, "SELECT * FROM watchlist ORDER BY addedAt DESC");
        return W4.l_2.G(this.database, new String[]{"watchlist"}, new WatchlistQueryCallable(this, query, 1));
    }

    public final Object getAll(Continuation<? super List<WatchlistEntity>> continuation) {
        a2.w query = a2.w.e(0, "SELECT * FROM watchlist ORDER BY addedAt DESC");
        return W4.l_2.L(this.database, new CancellationSignal(), new WatchlistQueryCallable(this, query, 2), continuation);
    }

    public final Object insert(WatchlistEntity item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoWriteTask(this, 3, item), continuation);
    }

    public final Object remove(final String key, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            final i2.j_2 stmt = this.deleteStatement.a();
            stmt.f(1, key);
            try {
                // c runs before d, and q runs only after d succeeds, while k in the inner finally
                // runs either way. The outer finally then hands the statement back to
                // deleteStatement.k, even when c itself throws.
                this.database.c();
                try {
                    stmt.d();
                    this.database.q();
                } finally {
                    this.database.k();
                }
            } finally {
                this.deleteStatement.k(stmt);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object clearAll(Continuation<? super Unit> continuation) {
        // clearAll shares TransactionTask with ReminderDao.clearAll; the two are told apart by the
        // kind number, 2 here and 1 there.
        return CoroutinesRoom.execute(this.database, true, new TransactionTask(2, this), continuation);
    }
}
