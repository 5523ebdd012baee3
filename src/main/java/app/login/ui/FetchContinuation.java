/*
 * Keeps the locals of a suspended ProfileManager.fetch call between resumptions, and on resume
 * stores the result and re-enters fetch with itself.
 */
package app.login.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ProfileEntity;

public final class FetchContinuation extends ContinuationImpl {
    public final ProfileManager owner;
    public Object result;
    public ProfileEntity request;
    public ProfileManager source;
    public int stateBits;

    public FetchContinuation(ProfileManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the re-entry for fetch while leaving its other state bits as
        // they were.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
