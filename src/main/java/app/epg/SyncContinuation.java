/*
 * On each resume, invokeSuspend stores the delivered value in result and sets the sign bit of
 * label. It then re-enters worker.doWork with this same object, which keeps L$0 and label across
 * suspensions.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.xtreamiptv.epg.EpgSyncWorker;

// Suspend state of EpgSyncWorker.doWork
public final class SyncContinuation extends ContinuationImpl {
    public EpgSyncWorker L$0;
    public Object result;
    public int label;
    public final EpgSyncWorker worker;

    public SyncContinuation(EpgSyncWorker epgSyncWorker, ContinuationImpl cVar) {
        super(cVar);
        this.worker = epgSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing 0x80000000 keeps the low bits, so label 2 becomes 0x80000002, a negative int.
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
