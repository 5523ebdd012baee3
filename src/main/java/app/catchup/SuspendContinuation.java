/*
 * Continuation for RecentProgrammeFilter.j. On resume it stores the incoming result, ORs the sign
 * bit into label (label 1 becomes 0x80000001), and calls owner.j again with a null first argument
 * and itself.
 */
package app.catchup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecentProgrammeFilter owner;

    public SuspendContinuation(RecentProgrammeFilter recentProgrammeFilter, Continuation completion) {
        super(completion);
        this.owner = recentProgrammeFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(null, this);
    }
}
