/*
 * Runs a profile query on the DAO's database and maps rows to ProfileEntity. classId 0 and 1
 * return a full list, and any other classId returns the first row or null. The modes differ in
 * when h() is called on the query: classId 0 leaves it to finalize(), while 1 and the default
 * branch call it in call()'s finally block. Every branch closes the cursor in finally, so the
 * cursor is released whether mapping succeeds or throws.
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProfileQueryTask implements Callable {
    public final int classId;
    public final ProfileDao dao;
    /**
     * Read by call() and again by finalize(), so for classId 0 the same query object is used
     * twice.
     */
    public final a2.w statement;

    public ProfileQueryTask(ProfileDao profileDao, a2.w query, int classId) {
        this.classId = classId;
        this.dao = profileDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        Object profile;
        switch (this.classId) {
            case 0: {
                ProfileDao profileDao = this.dao;
                // The cast needs the DAO's database field to hold an AppDatabase_Impl. Any other
                // type throws ClassCastException before a query runs.
                AppDatabase_Impl database = (AppDatabase_Impl) profileDao.database;
                a2.w query = this.statement;
                Cursor cursor = W4.d_2.T(database, query);
                try {
                    // The five E results are computed once, before the row loop, and reused for
                    // every row.
                    int idIndex = x2.e_2.E(cursor, "id");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int avatarColorIndex = x2.e_2.E(cursor, "avatarColor");
                    int parentalPinIndex = x2.e_2.E(cursor, "parentalPin");
                    int createdAtIndex = x2.e_2.E(cursor, "createdAt");
                    // getCount() only sets the starting capacity. A query with no rows returns an
                    // empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only parentalPin is checked for NULL and becomes a null string. id,
                        // avatarColor and createdAt are read as longs, and name is read as a
                        // string with no NULL check.
                        list.add(new ProfileEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getLong(avatarColorIndex), cursor.isNull(parentalPinIndex) ? null : cursor.getString(parentalPinIndex), cursor.getLong(createdAtIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                ProfileDao profileDao = this.dao;
                AppDatabase_Impl database = (AppDatabase_Impl) profileDao.database;
                a2.w query = this.statement;
                Cursor cursor = W4.d_2.T(database, query);
                try {
                    int idIndex = x2.e_2.E(cursor, "id");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int avatarColorIndex = x2.e_2.E(cursor, "avatarColor");
                    int parentalPinIndex = x2.e_2.E(cursor, "parentalPin");
                    int createdAtIndex = x2.e_2.E(cursor, "createdAt");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ProfileEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getLong(avatarColorIndex), cursor.isNull(parentalPinIndex) ? null : cursor.getString(parentalPinIndex), cursor.getLong(createdAtIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Unlike case 0, h() runs here right after the cursor closes, and finalize()
                    // adds nothing for this classId.
                    query.h();
                }
            }
            default: {
                ProfileDao profileDao = this.dao;
                AppDatabase_Impl database = (AppDatabase_Impl) profileDao.database;
                a2.w query = this.statement;
                Cursor cursor = W4.d_2.T(database, query);
                try {
                    int idIndex = x2.e_2.E(cursor, "id");
                    int nameIndex = x2.e_2.E(cursor, "name");
                    int avatarColorIndex = x2.e_2.E(cursor, "avatarColor");
                    int parentalPinIndex = x2.e_2.E(cursor, "parentalPin");
                    int createdAtIndex = x2.e_2.E(cursor, "createdAt");
                    // Only the first row is mapped and any further rows are ignored. A query with
                    // no rows gives null rather than an exception.
                    if (cursor.moveToFirst()) {
                        profile = new ProfileEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getLong(avatarColorIndex), cursor.isNull(parentalPinIndex) ? null : cursor.getString(parentalPinIndex), cursor.getLong(createdAtIndex));
                    } else {
                        profile = null;
                    }
                    return profile;
                } finally {
                    cursor.close();
                    query.h();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only classId 0 calls h() here, since it is the one mode whose call() leaves the query
        // alone; other modes defer to Object.finalize. finalize runs only when the collector
        // reclaims the task, so that h() call has no fixed time.
        int classId = this.classId;
        a2.w query = this.statement;
        switch (classId) {
            case 0:
                query.h();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
