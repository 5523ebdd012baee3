/*
 * Suspension frame for GroupManager.moveGroupUp that holds two GroupEntity requests and the resume
 * state; on resume it saves the result, sets resumeState's sign bit and calls moveGroupUp again
 * with a null first argument.
 */
package app.groups;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.GroupEntity;

public final class ResultContinuation extends ContinuationImpl {
    public GroupManager stateOwner;
    public GroupEntity firstRequest;
    public GroupEntity secondRequest;
    public Object result;
    public final GroupManager owner;
    public int resumeState;

    public ResultContinuation(GroupManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return owner.moveGroupUp(null, this);
    }
}
