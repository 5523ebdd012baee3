/*
 * Suspension frame for GroupManager.createGroup: it keeps the pending ProfileEntity, a label and
 * the resume state across a suspension, and on resume calls createGroup again with itself.
 */
package app.groups;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ProfileEntity;

public final class EntryContinuation extends ContinuationImpl {
    public GroupManager stateOwner;
    public String label;
    public ProfileEntity pendingItem;
    public Object result;
    public final GroupManager owner;
    public int resumeState;

    public EntryContinuation(GroupManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeState and keeps its low bits unchanged.
        resumeState |= Integer.MIN_VALUE;
        return owner.createGroup(null, this);
    }
}
