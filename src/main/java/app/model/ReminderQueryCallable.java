/*
 * Reads reminders from a ReminderDao's database with a stored query. Kinds 0, 1 and 2 return a
 * list with one Reminder per row; any other kind returns the first row as a single Reminder, or
 * null. All four branches map the same ten columns, by name, in the same way. They differ only in
 * when the query's h() runs. Kinds 1 and 3+ call it in call()'s finally; kinds 0 and 2 leave it to
 * finalize(), which for the other kinds only calls super.finalize().
 */
package app.model;

import android.database.Cursor;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReminderQueryCallable implements Callable<Object> {
    public final a2.w query;
    public final int kind;
    public final ReminderDao reminderDao;

    public ReminderQueryCallable(ReminderDao reminderDao, a2.w query, int kind) {
        this.kind = kind;
        this.reminderDao = reminderDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.reminderDao.database, this.query);
                try {
                    // Positions come from x2.e_2.E by column name, so the order of columns in the
                    // result does not matter.
                    int idIndex = x2.e_2.E(cursor, "id");
                    int channelIdIndex = x2.e_2.E(cursor, "channelId");
                    int channelNameIndex = x2.e_2.E(cursor, "channelName");
                    int streamIdIndex = x2.e_2.E(cursor, "streamId");
                    int titleIndex = x2.e_2.E(cursor, "programmeTitle");
                    int startIndex = x2.e_2.E(cursor, "programmeStartMillis");
                    int endIndex = x2.e_2.E(cursor, "programmeEndMillis");
                    int triggerIndex = x2.e_2.E(cursor, "triggerAtMillis");
                    int leadIndex = x2.e_2.E(cursor, "leadMinutes");
                    int profileIdIndex = x2.e_2.E(cursor, "profileId");
                    // Presized to the row count, so a query with no rows gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String channelId = cursor.getString(channelIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        Integer streamId;
                        // streamId is the only column checked for NULL. channelId, channelName,
                        // programmeTitle and the numeric fields are read directly.
                        if (cursor.isNull(streamIdIndex)) {
                            streamId = null;
                        } else {
                            streamId = Integer.valueOf(cursor.getInt(streamIdIndex));
                        }
                        // Constructor order is id, channelId, channelName, streamId,
                        // programmeTitle, start, end, trigger, leadMinutes, profileId. Every
                        // branch uses this same order.
                        arrayList.add(new Reminder(id, channelId, channelName, streamId, cursor.getString(titleIndex), cursor.getLong(startIndex), cursor.getLong(endIndex), cursor.getLong(triggerIndex), cursor.getInt(leadIndex), cursor.getLong(profileIdIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.reminderDao.database, this.query);
                try {
                    int idIndex = x2.e_2.E(cursor, "id");
                    int channelIdIndex = x2.e_2.E(cursor, "channelId");
                    int channelNameIndex = x2.e_2.E(cursor, "channelName");
                    int streamIdIndex = x2.e_2.E(cursor, "streamId");
                    int titleIndex = x2.e_2.E(cursor, "programmeTitle");
                    int startIndex = x2.e_2.E(cursor, "programmeStartMillis");
                    int endIndex = x2.e_2.E(cursor, "programmeEndMillis");
                    int triggerIndex = x2.e_2.E(cursor, "triggerAtMillis");
                    int leadIndex = x2.e_2.E(cursor, "leadMinutes");
                    int profileIdIndex = x2.e_2.E(cursor, "profileId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String channelId = cursor.getString(channelIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        Integer streamId = cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex));
                        arrayList.add(new Reminder(id, channelId, channelName, streamId, cursor.getString(titleIndex), cursor.getLong(startIndex), cursor.getLong(endIndex), cursor.getLong(triggerIndex), cursor.getInt(leadIndex), cursor.getLong(profileIdIndex)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed first, then h() is called in the same finally. So h()
                    // runs even when a row fails to map, and only after the cursor is done.
                    cursor.close();
                    this.query.h();
                }
            }
            // Kind 2 maps rows exactly like kind 0, and likewise leaves h() to finalize().
            case 2: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.reminderDao.database, this.query);
                try {
                    int idIndex = x2.e_2.E(cursor, "id");
                    int channelIdIndex = x2.e_2.E(cursor, "channelId");
                    int channelNameIndex = x2.e_2.E(cursor, "channelName");
                    int streamIdIndex = x2.e_2.E(cursor, "streamId");
                    int titleIndex = x2.e_2.E(cursor, "programmeTitle");
                    int startIndex = x2.e_2.E(cursor, "programmeStartMillis");
                    int endIndex = x2.e_2.E(cursor, "programmeEndMillis");
                    int triggerIndex = x2.e_2.E(cursor, "triggerAtMillis");
                    int leadIndex = x2.e_2.E(cursor, "leadMinutes");
                    int profileIdIndex = x2.e_2.E(cursor, "profileId");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String channelId = cursor.getString(channelIdIndex);
                        String channelName = cursor.getString(channelNameIndex);
                        Integer streamId = cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex));
                        arrayList.add(new Reminder(id, channelId, channelName, streamId, cursor.getString(titleIndex), cursor.getLong(startIndex), cursor.getLong(endIndex), cursor.getLong(triggerIndex), cursor.getInt(leadIndex), cursor.getLong(profileIdIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = W4.d_2.T((AppDatabase_Impl) this.reminderDao.database, this.query);
                try {
                    int idIndex = x2.e_2.E(cursor, "id");
                    int channelIdIndex = x2.e_2.E(cursor, "channelId");
                    int channelNameIndex = x2.e_2.E(cursor, "channelName");
                    int streamIdIndex = x2.e_2.E(cursor, "streamId");
                    int titleIndex = x2.e_2.E(cursor, "programmeTitle");
                    int startIndex = x2.e_2.E(cursor, "programmeStartMillis");
                    int endIndex = x2.e_2.E(cursor, "programmeEndMillis");
                    int triggerIndex = x2.e_2.E(cursor, "triggerAtMillis");
                    int leadIndex = x2.e_2.E(cursor, "leadMinutes");
                    int profileIdIndex = x2.e_2.E(cursor, "profileId");
                    // Only the first row is read and any further rows are ignored. With no rows,
                    // null is returned.
                    if (cursor.moveToFirst()) {
                        return new Reminder(cursor.getLong(idIndex), cursor.getString(channelIdIndex), cursor.getString(channelNameIndex), cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex)), cursor.getString(titleIndex), cursor.getLong(startIndex), cursor.getLong(endIndex), cursor.getLong(triggerIndex), cursor.getInt(leadIndex), cursor.getLong(profileIdIndex));
                    }
                    return null;
                } finally {
                    cursor.close();
                    // h() runs after every call of this kind, whether the result is a Reminder,
                    // null or an exception.
                    this.query.h();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // default is written before case 2, but Java matches labels by value, so kind 2 still
        // calls h(). Kinds 1 and 3+, which already called h() in call(), reach super.finalize().
        switch (this.kind) {
            case 0:
                this.query.h();
                break;
            default:
                super.finalize();
                break;
            case 2:
                this.query.h();
                break;
        }
    }
}
