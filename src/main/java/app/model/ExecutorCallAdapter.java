/*
 * Holds two untyped fields whose meaning depends on the caller. clear2 treats responseType as a
 * SparseIntArray, while upsertVodResume and StreamListQueryCallable cast it to the database.
 */
package app.model;

import android.util.SparseIntArray;

import androidx.room.CoroutinesRoom;

import com.xtreamiptv.core.database.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ExecutorCallAdapter {

    public Object responseType;
    public Object okHttpClient;

    public ExecutorCallAdapter(Object responseType, Object okHttpClient) {
        this.responseType = responseType;
        this.okHttpClient = okHttpClient;
    }

    public ExecutorCallAdapter() {
    }

    public void clear2() {
        ((SparseIntArray) this.responseType).clear();
    }

    /**
     * As the profile VOD DAO, responseType holds the database and okHttpClient the insert adapter
     * of profile_vod_resume: stores the profile's resume position for the stream.
     */
    public final Object upsertVodResume(ProfileVodResume resume, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.responseType, true, new DaoWriteTask(this, 7, resume), continuation);
    }

    /**
     * Counts full groups of limit items among count items. For limit 1 or more, position ends
     * below limit, so the last check never adds and the result equals count / limit; count 5 with
     * limit 2 gives 2. For limit 0 or less, each item adds a group and the last check adds one
     * more, so count 3 with limit 0 gives 4.
     */
    public static int getCount(int count, int limit) {
        int groups = 0;
        int position = 0;
        for (int index = 0; index < count; index++) {
            position++;
            if (position == limit) {
                groups++;
                position = 0;
            } else if (position > limit) {
                groups++;
                position = 1;
            }
        }
        return position + 1 > limit ? groups + 1 : groups;
    }
}
