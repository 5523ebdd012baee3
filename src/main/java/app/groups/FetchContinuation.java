/*
 * Suspension frame for GroupManager.deleteGroup that keeps the GroupEntity request and resume
 * state between suspensions; invokeSuspend stores the result, sets resumeState's sign bit and
 * calls deleteGroup again with itself.
 */
package app.groups;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.GroupEntity;

public final class FetchContinuation extends ContinuationImpl {
    public GroupManager stateOwner;
    public GroupEntity request;
    public Object result;
    public final GroupManager owner;
    public int resumeState;

    public FetchContinuation(GroupManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return owner.deleteGroup(null, this);
    }
}
