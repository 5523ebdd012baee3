/*
 * Holds the suspension state of ReminderScheduler.scheduleReminder. Its fields keep that method's
 * arguments and locals across a suspension. invokeSuspend re-enters the method with null and zero
 * arguments, so the method has to read its inputs back from these fields.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ProfileEntity;

public final class MultiParamContinuation extends ContinuationImpl {
    public final ReminderScheduler target;
    public ReminderScheduler caller;
    public String name;
    public Object state;
    public Integer count;
    public String key;
    public ProfileEntity source;
    public long startTime;
    public long endTime;
    public long timeout;
    public int leadMinutes;
    public Object resultValue;
    /**
     * This is the resume point inside scheduleReminder. invokeSuspend sets the sign bit on top of
     * it before re-entering.
     */
    public int label;

    public MultiParamContinuation(ReminderScheduler scheduler, ContinuationImpl continuation) {
        super(continuation);
        this.target = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.scheduleReminder(null, null, null, null, 0L, 0L, 0, this);
    }
}
