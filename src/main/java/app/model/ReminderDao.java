/*
 * Reads and writes programme reminders in the reminders table. Read methods build a query from its
 * SQL and argument count, bind the arguments by position, and pass the query with a
 * ReminderQueryCallable to W4.l_2. Reads that return a Flow use G, and suspending reads use L with
 * a fresh CancellationSignal. Writes go through CoroutinesRoom.execute with its transaction flag
 * set, using either an adapter callable or one of the three MediaStatement fields built in the
 * constructor.
 */
package app.model;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Programme reminders (reminders); statement ids 16 to 18 are MediaStatement's reminder block. */
public final class ReminderDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;
    public final MediaStatement deleteStatement;
    public final MediaStatement clearStatement;
    public final MediaStatement endedStatement;

    /**
     * Each statement field gets its own id; endedStatement takes 17, the statement that
     * deleteEnded binds.
     */
    public ReminderDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertAdapter(__db, 10);
        this.deleteAdapter = new DeleteAdapter(__db, 1);
        this.deleteStatement = new MediaStatement(__db, 16);
        this.clearStatement = new MediaStatement(__db, 18);
        this.endedStatement = new MediaStatement(__db, 17);
    }

    /** The profile's reminders in programme order. */
    public final Flow<List<Reminder>> observeReminders(long profileId) {
        a2.w query = a2.w.e(1, "SELECT * FROM reminders WHERE profileId = ? ORDER BY programmeStartMillis");
        // The only placeholder is position 1, and rows come back earliest programme start first.
        query.w(1, profileId);
        return W4.l_2.G(this.database, new String[]{"reminders"}, (Callable) new ReminderQueryCallable(this, query, 0));
    }

    /** Every reminder, soonest alarm first. */
    public final Object getAll(Continuation<? super List<Reminder>> continuation) {
        a2.w query = a2.w.e(0, "SELECT * FROM reminders ORDER BY triggerAtMillis");
        // getAll and observeAll run the same SQL, and each query site passes its own kind number
        // to ReminderQueryCallable.
        return W4.l_2.L(this.database, new CancellationSignal(), (Callable) new ReminderQueryCallable(this, query, 1), continuation);
    }

    public final Flow<List<Reminder>> observeAll() {
        a2.w query = a2.w.e(0, "SELECT * FROM reminders ORDER BY triggerAtMillis");
        return W4.l_2.G(this.database, new String[]{"reminders"}, (Callable) new ReminderQueryCallable(this, query, 2));
    }

    /** The profile's reminder for the channel's programme starting at startMillis, or null. */
    public final Object findReminder(long profileId, String channelId, long startMillis, Continuation<? super Reminder> continuation) {
        // Arguments bind in the order their placeholders appear: profileId at 1, channelId at 2
        // and startMillis at 3. LIMIT 1 caps the result at one row even if several reminders share
        // all three values.
        a2.w query = a2.w.e(3, "SELECT * FROM reminders WHERE profileId = ? AND channelId = ? AND programmeStartMillis = ? LIMIT 1");
        query.w(1, profileId);
        query.bindString(2, channelId);
        query.w(3, startMillis);
        return W4.l_2.L(this.database, new CancellationSignal(), (Callable) new ReminderQueryCallable(this, query, 3), continuation);
    }

    /** Inserts or replaces the reminder; an id of 0 gets the next free one. Returns the row id. */
    public final Object insert(Reminder reminder, Continuation<? super Long> continuation) {
        // Passing true to CoroutinesRoom.execute runs the callable inside a transaction, as every
        // write in this class does.
        return CoroutinesRoom.execute(this.database, true, (Callable) new WriteCallable(this, reminder, 0), continuation);
    }

    public final Object delete(Reminder reminder, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) new WriteCallable(this, reminder, 1), continuation);
    }

    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StatementUpdateCallable(this, id, 3), continuation);
    }

    /** Deletes the reminders of programmes that ended before the given time. */
    public final Object deleteEnded(long before, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // The cutoff is bound at position 1 before d runs. k is handed the statement in a
            // finally block, so it runs whether d succeeds or throws.
            i2.j_2 statement = this.endedStatement.a();
            statement.w(1, before);
            try {
                statement.d();
            } finally {
                this.endedStatement.k(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TransactionTask(1, this), continuation);
    }
}
