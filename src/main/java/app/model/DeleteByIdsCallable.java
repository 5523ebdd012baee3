/*
 * Performs one bulk write against the VOD stream DAO's database, with kind choosing the write:
 * passing the list to the DAO's upsert adapter or its insert adapter, deleting VOD streams by id,
 * or deleting VOD categories by id. Each write runs inside a transaction that is marked successful
 * only if the write returns without throwing, and call() returns Unit.INSTANCE.
 */
package app.model;

import kotlin.Unit;
import app.sql.SqliteDatabase;
import app.sqlite.SqlStatement;
import app.ui.util.AppHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

// Writes or deletes a list of rows in a transaction, selected by kind.
public final class DeleteByIdsCallable
        implements Callable {
    public final int kind;
    /**
     * Element type depends on kind: whatever the adapters take for kinds 0 and 1, Integer stream
     * ids for kind 2, and String category ids for every other kind.
     */
    public final List ids;
    public final VodStreamDao owner;

    public DeleteByIdsCallable(VodStreamDao vodStreamDao, List list, int kind) {
        this.kind = kind;
        this.owner = vodStreamDao;
        this.ids = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SqliteDatabase sqliteDatabase = this.owner.database;
                sqliteDatabase.beginTransaction();
                try {
                    // The whole list goes to the adapter in one call. If insert throws,
                    // setTransactionSuccessful is skipped and endTransaction closes the
                    // transaction without marking it successful.
                    this.owner.upsertAdapter.insert(this.ids);
                    sqliteDatabase.setTransactionSuccessful();
                } finally {
                    sqliteDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SqliteDatabase sqliteDatabase = this.owner.database;
                sqliteDatabase.beginTransaction();
                try {
                    this.owner.insertAdapter.insert(this.ids);
                    sqliteDatabase.setTransactionSuccessful();
                } finally {
                    sqliteDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StringBuilder stringBuilder = androidx.media3.common.util.b_2.s("DELETE FROM vod_streams WHERE streamId IN (");
                // One placeholder is added per id, so the number of bound values matches the list
                // size.
                AppHelpers.appendPlaceholders(this.ids.size(), stringBuilder);
                // Among the given ids, only streams that are not favorites and have no positive
                // resume position are deleted; the rest are kept.
                stringBuilder.append(") AND isFavorite = 0 AND resumePositionMs <= 0");
                SqliteDatabase sqliteDatabase = this.owner.database;
                SqlStatement statement = sqliteDatabase.compileStatement(stringBuilder.toString());
                // Parameters are 1-based, so for ids [5, 9], 5 binds at 1 and 9 at 2.
                int index = 1;
                Iterator iterator = this.ids.iterator();
                while (iterator.hasNext()) {
                    // Unboxing throws NullPointerException on a null element and
                    // ClassCastException on an element that is not an Integer, before the
                    // transaction begins.
                    int streamId = (Integer) iterator.next();
                    statement.bindLong(index, streamId);
                    ++index;
                }
                // The statement is compiled and bound before the transaction starts; only its
                // execution runs inside it.
                sqliteDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    sqliteDatabase.setTransactionSuccessful();
                } finally {
                    sqliteDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Limited to type 'vod', so categories of other types with the same ids are kept.
                StringBuilder stringBuilder = androidx.media3.common.util.b_2.s("DELETE FROM categories WHERE type = 'vod' AND id IN (");
                AppHelpers.appendPlaceholders(this.ids.size(), stringBuilder);
                stringBuilder.append(")");
                SqliteDatabase sqliteDatabase = this.owner.database;
                SqlStatement statement = sqliteDatabase.compileStatement(stringBuilder.toString());
                int index = 1;
                Iterator iterator = this.ids.iterator();
                while (iterator.hasNext()) {
                    // Ids are bound as strings in list order, starting at index 1.
                    String categoryId = (String) iterator.next();
                    statement.bindString(index, categoryId);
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
    }
}
