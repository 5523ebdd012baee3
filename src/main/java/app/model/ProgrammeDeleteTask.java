/*
 * Builds a DELETE whose IN list has one placeholder per channel id, binds the ids followed by the
 * two time bounds, and executes the statement between the database's c(), q() and k() calls.
 */
package app.model;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the programmes of the given channels that overlap the time range
 * (startMillis, endMillis), inside a transaction.
 */
public final class ProgrammeDeleteTask implements Callable {
    public final EpgDao repository;

    public final List channelIds;

    public final long startMillis;

    public final long endMillis;

    public ProgrammeDeleteTask(EpgDao repository, List channelIds, long startMillis, long endMillis) {
        this.repository = repository;
        this.channelIds = channelIds;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object call() {
        final StringBuilder sb = androidx.media3.common.util.b_2.s("DELETE FROM epg_programmes WHERE channelId IN (");
        final int size = this.channelIds.size();
        W4.l_2.x(size, sb);
        sb.append(")");
        // A row is deleted when it ends after startMillis and starts before endMillis, so a
        // programme that only touches a bound, for instance ending exactly at startMillis, is
        // kept.
        sb.append(" AND endEpochMillis > ");
        sb.append("?");
        sb.append(" AND startEpochMillis < ");
        sb.append("?");
        final String sql = sb.toString();
        final a2.r_2 db = (AppDatabase_Impl) this.repository.database;
        final i2.j_2 _connection = db.d(sql);
        int _argIndex = 1;
        // The ids are bound in list order to indexes 1 through size, matching the placeholders
        // written into the IN list.
        for (final String _item : (List<String>) this.channelIds) {
            _connection.f(_argIndex, _item);
            _argIndex++;
        }
        // The time bounds follow the ids: with three channel ids, the ids take indexes 1 to 3,
        // startMillis takes 4 and endMillis takes 5.
        _argIndex = 1 + size;
        _connection.w(_argIndex, startMillis);
        _argIndex = 1 + size + 1;
        _connection.w(_argIndex, endMillis);
        db.c();
        try {
            _connection.d();
            db.q();
        } finally {
            db.k();
        }
        return kotlin.Unit.INSTANCE;
    }
}
