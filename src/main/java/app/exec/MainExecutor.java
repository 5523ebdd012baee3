/*
 * Bundles a main-thread Handler, a Dispatcher, a SerialExecutor over the given service, and a
 * coroutine scope built from that executor. execute passes each runnable to that executor.
 */
package app.exec;

import coroutines.CoroutineLaunchers;
import coroutines.PlaybackConfig;

import executors.SerialExecutor;

import dispatch.Dispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainExecutor {
   public final PlaybackConfig scope;
   public final Handler mainHandler;
   public final SerialExecutor executor;
   public final Dispatcher dispatcher;

   public MainExecutor(ExecutorService service) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      // The Dispatcher receives this before executor and scope are assigned, so it must not read
      // them while it is being constructed.
      this.dispatcher = new Dispatcher(2, this);
      this.executor = new SerialExecutor(service);
      this.scope = CoroutineLaunchers.scopeFor(this.executor);
   }

   public final void execute(Runnable runnable) {
      this.executor.execute(runnable);
   }
}
