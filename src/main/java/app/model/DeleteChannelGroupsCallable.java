/*
 * Deletes a profile's channel groups whose ids are not in a given list. The IN clause is built to
 * the list's length, the ids are bound, and d() runs between the database's c() and k() calls,
 * with q() only after d() returns.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteChannelGroupsCallable implements Callable {
    public final ChannelGroupDao owner;
    public final java.util.List groupIds;
    public final long profileId;

    public DeleteChannelGroupsCallable(ChannelGroupDao owner, java.util.List groupIds, long profileId) {
        this.owner = owner;
        this.groupIds = groupIds;
        this.profileId = profileId;
    }

    @Override
    public final Object call() {
        StringBuilder sb = new StringBuilder("DELETE FROM channel_groups WHERE profileId = ? AND id NOT IN (");
        java.util.List list = this.groupIds;
        W4.l_2.x(list.size(), sb);
        sb.append(")");
        String string = sb.toString();
        a2.r_2 database = (AppDatabase_Impl) this.owner.database;
        i2.j_2 compileStatement = database.d(string);
        // Placeholder 1 takes the profile id and the list fills 2 onward, so for ids [5, 9] the
        // bindings are 1=profileId, 2=5, 3=9.
        compileStatement.w(1, this.profileId);
        int i = 1;
        // Each element is unboxed as a Long before c() is reached, so a null element throws
        // NullPointerException and a non-Long throws ClassCastException before the delete starts.
        for (Long groupId : (java.util.List<Long>) list) {
            compileStatement.w(i + 1, groupId.longValue());
            i++;
        }
        database.c();
        try {
            compileStatement.d();
            database.q();
        } finally {
            database.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}
