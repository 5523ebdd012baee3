package app.model;

import android.util.SparseIntArray;

import app.pointer.Subscription;
import t.ReceiverViewModel;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Both fields are typed Object and each method casts them to the type it needs. An instance
 * therefore only works with the methods that match what it was built with.
 */
public class ExecutorCallAdapter implements d5.g_2 {

    public Object responseType;
    public Object okHttpClient;

    public ExecutorCallAdapter(Object responseType, Object okHttpClient) {
        this.responseType = responseType;
        this.okHttpClient = okHttpClient;
    }

    public ExecutorCallAdapter() {
    }

    @Override
    public Object b(d5.A_2 call) {
        Executor executor = (Executor) this.okHttpClient;
        // With no executor, the call is returned unchanged.
        return executor == null ? call : new d5.o_2(executor, call);
    }

    public void clear2() {
        ((SparseIntArray) this.responseType).clear();
    }

    public void release() {
        // Clearing the field first means a second release() skips G0(true).
        if (((Subscription) this.okHttpClient) != null) {
            this.okHttpClient = null;
            ((ReceiverViewModel) this.responseType).G0(true);
        }
    }

    @Override
    public Type a() {
        return (Type) this.responseType;
    }

    /**
     * For limit 1 or more this equals count / limit, so count 7 with limit 3 gives 2. For limit 0
     * or less it gives count + 1.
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
