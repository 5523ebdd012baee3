/*
 * Resume frame for ProfileRefresher.refreshIfStale. invokeSuspend records the value it was resumed
 * with in result, marks label, and re-enters refreshIfStale with this same frame. pendingRefresher
 * and mutex are never set in this class.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationEntry extends ContinuationImpl {
    public ProfileRefresher pendingRefresher;
    public Mutex mutex;
    public Object result;
    public int label;
    public final ProfileRefresher refresher;

    public ContinuationEntry(ProfileRefresher profileRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.refresher = profileRefresher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets refreshIfStale tell a re-entry from a first call while keeping
        // the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refreshIfStale(this);
    }
}
