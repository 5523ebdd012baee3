/*
 * Stores and queries cached guide programmes in epg_programmes. The three observe methods build
 * their SQL from a time window or a single instant and return Flows made with EpgQueryTask kinds
 * 0, 2 and 1. Inserts and deletes run through task classes as CoroutinesRoom transactions.
 * deleteOlderThan is only a call into deleteOldProgrammes with a fixed second cutoff.
 */
package app.model;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The cached programme guide (epg_programmes); pool is MediaStatement 6, clearStatement 7. */
public final class EpgDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter programmeWriter;
    public final MediaStatement pool;
    public final MediaStatement clearStatement;

    public EpgDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.programmeWriter = new EntityInsertAdapter(__db, 2);
        this.pool = new MediaStatement(__db, 6);
        this.clearStatement = new MediaStatement(__db, 7);
    }

    /** The channel's programmes that overlap the window, in start order. */
    public final Flow<List<ProgramInfo>> observeProgrammesForChannel(String channelId, long fromMillis, long toMillis) {
        // This is an overlap test. A programme from 09:30 to 10:15 matches a 10:00 to 11:00
        // window, because 10:15 > 10:00 and 09:30 < 11:00. A programme ending exactly at 10:00
        // does not match.
        a2.w query = a2.w.e(3, "SELECT * FROM epg_programmes WHERE channelId = ? AND endEpochMillis > ? AND startEpochMillis < ? ORDER BY startEpochMillis");
        query.bindString(1, channelId);
        query.w(2, fromMillis);
        query.w(3, toMillis);
        return W4.l_2.G(this.database, new String[]{"epg_programmes"}, new EpgQueryTask(this, query, 0));
    }

    /** The channels' programmes that overlap the window, in start order. */
    public final Flow<List<ProgramInfo>> observeProgrammesForChannels(List<String> channelIds, long fromMillis, long toMillis) {
        StringBuilder sql = new StringBuilder("SELECT * FROM epg_programmes WHERE channelId IN (");
        W4.l_2.x(channelIds.size(), sql);
        sql.append(") AND endEpochMillis > ? AND startEpochMillis < ? ORDER BY startEpochMillis");
        a2.w query = a2.w.e(channelIds.size() + 2, sql.toString());
        // After the loop, index is one past the last channel id. With three ids, the ids take
        // positions 1 to 3 and the two time bounds go with 4 and 5, the size() + 2 given above.
        int index = 1;
        for (String channelId : channelIds) {
            query.bindString(index++, channelId);
        }
        query.w(index, fromMillis);
        query.w(index + 1, toMillis);
        return W4.l_2.G(this.database, new String[]{"epg_programmes"}, new EpgQueryTask(this, query, 2));
    }

    /** The programme on air at now on every channel. */
    public final Flow<List<ProgramInfo>> observeCurrent(long now) {
        // now is passed twice, once for each placeholder. Because start <= now but end > now, a
        // programme starting exactly at now counts and one ending at now does not. Of two
        // back-to-back programmes, only the one starting is returned.
        a2.w query = a2.w.e(2, "SELECT * FROM epg_programmes WHERE startEpochMillis <= ? AND endEpochMillis > ? ORDER BY channelId");
        query.w(1, now);
        query.w(2, now);
        return W4.l_2.G(this.database, new String[]{"epg_programmes"}, new EpgQueryTask(this, query, 1));
    }

    public final Object upsertProgrammes(List<ProgramInfo> programmes, Continuation<? super Unit> continuation) {
        // DaoWriteTask kind 1 receives the whole list inside a single transaction.
        return CoroutinesRoom.execute(this.database, true, new DaoWriteTask(this, 1, programmes), continuation);
    }

    /** Deletes the channels' programmes that overlap the range (startMillis, endMillis). */
    public final Object deleteProgrammesForRange(List<String> channelIds, long startMillis, long endMillis, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ProgrammeDeleteTask(this, channelIds, startMillis, endMillis), continuation);
    }

    /** Deletes the programmes that ended before endCutoff or start after startCutoff. */
    public final Object deleteOldProgrammes(long endCutoff, long startCutoff, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ProgrammeUpdateTask(this, endCutoff, startCutoff), continuation);
    }

    /** Deletes the programmes that ended before cutoff. */
    public final Object deleteOlderThan(long cutoff, Continuation<? super Unit> continuation) {
        // No start time can lie after Long.MAX_VALUE, so the start test never matches and only the
        // end cutoff deletes rows.
        return deleteOldProgrammes(cutoff, Long.MAX_VALUE, continuation);
    }

    public final Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TransactionTask(0, this), continuation);
    }
}
