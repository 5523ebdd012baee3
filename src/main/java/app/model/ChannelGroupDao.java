/*
 * Reads and writes a profile's channel groups and the streams listed in each group. getGroups
 * returns a Flow over the channel_groups query, while the other getters are suspending one-shot
 * reads that each pass QueryCallable its own kind number from 0 to 3. Every write goes through
 * CoroutinesRoom.execute with its transaction flag set. The adapters and statements are built once
 * in the constructor on the same database, and the methods share them. Insert adapter 1 and update
 * adapter 0 serve the groups table, insert adapter 0 serves memberships, and MediaStatement 0 to 3
 * serve the deletes.
 */
package app.model;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A profile's channel groups (channel_groups) and their member streams (channel_group_members).
 * Statement ids 0 to 3 are MediaStatement's group block.
 */
public final class ChannelGroupDao {
    public final AppDatabase_Impl database;
    /**
     * Insert adapter 1 uses INSERT OR ABORT into channel_groups with nullif(?, 0) on the id, so a
     * group whose id is 0 is inserted with NULL in that column.
     */
    public final EntityInsertAdapter entityInsert;
    /**
     * Update adapter 0 rewrites every column of the channel_groups row whose id matches, and
     * aborts on a conflict.
     */
    public final DeleteAdapter entityDelete;
    /**
     * Insert adapter 0 uses INSERT OR REPLACE into channel_group_members, so a membership that
     * hits a taken unique key replaces the old row instead of failing.
     */
    public final EntityInsertAdapter memberAdapter;
    public final MediaStatement deleteByIdStatement;
    public final MediaStatement deleteByProfileStatement;
    /**
     * removeMember gives this statement two values in order: the group id, then the stream id.
     */
    public final MediaStatement removeMemberStatement;
    public final MediaStatement deleteByGroupStatement;

    public ChannelGroupDao(AppDatabase_Impl __db) {
        this.database = __db;
        this.entityInsert = new EntityInsertAdapter(__db, 1);
        this.entityDelete = new DeleteAdapter(__db, 0);
        this.memberAdapter = new EntityInsertAdapter(__db, 0);
        this.deleteByIdStatement = new MediaStatement(__db, 0);
        this.deleteByProfileStatement = new MediaStatement(__db, 1);
        this.removeMemberStatement = new MediaStatement(__db, 2);
        this.deleteByGroupStatement = new MediaStatement(__db, 3);
    }

    /** The profile's groups in their order. */
    public final Flow<List<GroupEntity>> getGroups(long profileId) {
        // This is the same SQL as getGroupsForProfile. Only channel_groups is in the table-name
        // array, so channel_group_members is not listed for this Flow.
        a2.w query = a2.w.e(1, "SELECT * FROM channel_groups WHERE profileId = ? ORDER BY position");
        query.w(1, profileId);
        return W4.l_2.G(this.database, new String[]{"channel_groups"}, new QueryCallable(this, query, 0));
    }

    /**
     * This is the one-shot form of getGroups: the same query, a new CancellationSignal on each
     * call, and QueryCallable kind 1 instead of 0.
     */
    public final Object getGroupsForProfile(long profileId, Continuation<? super List<GroupEntity>> continuation) {
        a2.w query = a2.w.e(1, "SELECT * FROM channel_groups WHERE profileId = ? ORDER BY position");
        query.w(1, profileId);
        return W4.l_2.L(this.database, new CancellationSignal(), new QueryCallable(this, query, 1), continuation);
    }

    public final Object getGroupById(long id, Continuation<? super GroupEntity> continuation) {
        // The lookup is by primary id alone, with no profile filter.
        a2.w query = a2.w.e(1, "SELECT * FROM channel_groups WHERE id = ?");
        query.w(1, id);
        return W4.l_2.L(this.database, new CancellationSignal(), new QueryCallable(this, query, 2), continuation);
    }

    /** The group's member stream ids in their order. */
    public final Object getStreamIds(long groupId, Continuation<? super List<Integer>> continuation) {
        // Only the streamId column is selected, so the list holds bare ids in the order of the
        // members' position values.
        a2.w query = a2.w.e(1, "SELECT streamId FROM channel_group_members WHERE groupId = ? ORDER BY position");
        query.w(1, groupId);
        return W4.l_2.L(this.database, new CancellationSignal(), new QueryCallable(this, query, 3), continuation);
    }

    /** Inserts the group; an id of 0 gets the next free one. Returns the row id. */
    public final Object insertGroup(GroupEntity group, Continuation<? super Long> continuation) {
        // The true flag makes CoroutinesRoom run the callable inside a transaction. The result
        // reaches the caller through the continuation.
        return CoroutinesRoom.execute(this.database, true, new SingleStatementCallable(this, group, 1), continuation);
    }

    public final Object updateGroup(GroupEntity group, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SingleStatementCallable(this, group, 0), continuation);
    }

    public final Object deleteGroup(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StatementUpdateCallable(this, id, 0), continuation);
    }

    public final Object deleteGroupsForProfile(long profileId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StatementUpdateCallable(this, profileId, 1), continuation);
    }

    /** Removes every member of the group. */
    public final Object deleteGroupLinks(long groupId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StatementUpdateCallable(this, groupId, 2), continuation);
    }

    /** Deletes the profile's groups whose id is not listed. */
    public final Object deleteGroupsNotIn(long profileId, List<Long> keepIds, Continuation<? super Unit> continuation) {
        // keepIds comes before profileId in the callable's arguments, the reverse of this method's
        // parameter order.
        return CoroutinesRoom.execute(this.database, true, new DeleteChannelGroupsCallable(this, keepIds, profileId), continuation);
    }

    public final Object insertMember(ChannelGroupMemberEntity member, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoWriteTask(this, 0, member), continuation);
    }

    public final Object removeMember(final long groupId, final int streamId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // The statement taken here is paired with the k call in the outer finally, which runs
            // whether or not the delete throws.
            final i2.j_2 stmt = this.removeMemberStatement.a();
            stmt.w(1, groupId);
            // streamId is widened to long so both values use the same long form.
            stmt.w(2, (long) streamId);
            try {
                // The calls run in the order c, d, q, k. k sits in a finally, so it follows c even
                // when d throws, and q is reached only when d returns normally.
                this.database.c();
                try {
                    stmt.d();
                    this.database.q();
                } finally {
                    this.database.k();
                }
            } finally {
                this.removeMemberStatement.k(stmt);
            }
            // Unit.INSTANCE is the value the Kotlin suspend signature expects from a write that
            // has no result.
            return Unit.INSTANCE;
        }, continuation);
    }
}
