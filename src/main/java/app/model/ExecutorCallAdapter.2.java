package app.model;

import app.pointer.Subscription;
import t.ReceiverViewModel;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * The members R8 merged into ExecutorCallAdapter from library classes it shares a shape with
 * (Retrofit's DefaultCallAdapterFactory call adapter, a subscription release). Retrofit provides
 * these itself and no project code calls them, so this half is kept out of the build;
 * ExecutorCallAdapter.java holds the profile VOD DAO.
 */
public class ExecutorCallAdapter implements d5.g_2 {

    public Object responseType;
    public Object okHttpClient;

    @Override
    public Object b(d5.A_2 call) {
        Executor executor = (Executor) this.okHttpClient;
        // With no executor, the call is returned unchanged.
        return executor == null ? call : new d5.o_2(executor, call);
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
}
