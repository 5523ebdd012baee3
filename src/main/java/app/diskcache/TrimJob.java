/*
 * Coroutine body that, while holding the DiskCacheStore lock, trims the store to its size limit
 * and rewrites the journal once 2000 operations have built up. It does nothing when the store is
 * not initialized or is already closed. Failures are never thrown to the caller; they set
 * trimFailed or rebuildFailed on the store instead.
 */
package app.diskcache;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


import java.io.IOException;

import o2.E_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TrimJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiskCacheStore cache;

    public TrimJob(DiskCacheStore cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new TrimJob(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke builds a fresh TrimJob through create and runs it at once with Unit as the
        // resume value.
        return ((TrimJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.a_2.N(object);
        DiskCacheStore cache = this.cache;
        // The store is locked for both steps, so no other synchronized store method can run
        // between trimming and the journal rewrite.
        synchronized (cache) {
            if (cache.initialized && !cache.closed) {
                try {
                    // lets the checked IOException be caught
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.trimToSize();
                } catch (IOException ignored) {
                    // A failed trim is recorded and the journal step still runs.
                    cache.trimFailed = true;
                }

                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The threshold is inclusive: 1999 operations skip the rewrite and 2000
                    // trigger it.
                    if (cache.operationCount >= 2000) {
                        cache.writeJournal();
                    }
                } catch (IOException ignored) {
                    cache.rebuildFailed = true;
                    // After a failed rewrite, journalWriter is replaced with the value E_2.o
                    // builds from a new b5.f_2, and rebuildFailed is set.
                    cache.journalWriter = E_2.o(new b5.f_2());
                }
                return kotlin.Unit.INSTANCE;
            } else {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
