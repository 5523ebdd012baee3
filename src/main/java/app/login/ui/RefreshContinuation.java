/*
 * Keeps the state of a suspended ProfileManager.refresh call, including a pageKey slot, and on
 * resume stores the result and re-enters refresh with itself.
 */
package app.login.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final ProfileManager owner;
    public Object pageKey;
    public Object result;
    public ProfileManager source;
    public int stateBits;

    public RefreshContinuation(ProfileManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; the other bits keep what refresh stored.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
