package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for ReminderScheduler.cancelReminder. Resuming calls that method again with null
 * and 0L, so every input it needs after a suspension has to be kept in these fields.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public final ReminderScheduler target;
    public ReminderScheduler caller;
    public Object resultValue;
    public Object savedValue;
    public long savedTime;
    public int resumeLabel;

    public OwnerContinuation(ReminderScheduler scheduler, ContinuationImpl continuation) {
        super(continuation);
        this.target = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.target.cancelReminder(null, 0L, this);
    }
}
