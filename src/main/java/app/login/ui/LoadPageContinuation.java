/*
 * Holds the state of a suspended ProfileManager.loadPage call and, when resumed, saves the result
 * and calls loadPage again with itself.
 */
package app.login.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public final ProfileManager owner;
    public Object result;
    public int stateBits;
    public ProfileManager source;

    public LoadPageContinuation(ProfileManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // On this re-entry loadPage gets null and 0L as its first two arguments, with the sign bit
        // of stateBits already set.
        return owner.loadPage(null, 0L, this);
    }
}
