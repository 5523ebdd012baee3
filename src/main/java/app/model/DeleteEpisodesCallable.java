/*
 * Deletes the listed episodes of one series in a single transaction, keeping any whose resume
 * position is above zero, and returns Unit.INSTANCE.
 */
package app.model;

import kotlin.Unit;
import app.sql.SqliteDatabase;
import app.sqlite.SqlStatement;
import app.ui.util.AppHelpers;
import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

// Deletes the given episodes of a series that have no resume position.
public final class DeleteEpisodesCallable
        implements Callable {
    public final SeriesDao database;
    public final List episodeIds;
    public final int seriesId;

    public DeleteEpisodesCallable(SeriesDao database, List episodeIds, int seriesId) {
        this.database = database;
        this.episodeIds = episodeIds;
        this.seriesId = seriesId;
    }

    @Override
    public final Object call() {
        StringBuilder stringBuilder = androidx.media3.common.util.b_2.s("DELETE FROM episodes WHERE seriesId = ? AND episodeId IN (");
        AppHelpers.appendPlaceholders(this.episodeIds.size(), stringBuilder);
        stringBuilder.append(") AND resumePositionMs <= 0");
        // The cast requires the DAO's database to be an AppDatabase_Impl.
        SqliteDatabase sqliteDatabase = (AppDatabase_Impl) this.database.database;
        SqlStatement statement = sqliteDatabase.compileStatement(stringBuilder.toString());
        // The series id takes the first placeholder, so episode ids start at index 2: for seriesId
        // 7 and episodes [3, 4], 7 binds at 1, 3 at 2 and 4 at 3.
        statement.bindLong(1, this.seriesId);
        int index = 2;
        Iterator iterator = this.episodeIds.iterator();
        while (iterator.hasNext()) {
            // A null or non-Integer element throws here, while binding, before any transaction
            // begins.
            int episodeId = (Integer) iterator.next();
            statement.bindLong(index, episodeId);
            ++index;
        }
        sqliteDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            sqliteDatabase.setTransactionSuccessful();
        } finally {
            sqliteDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
