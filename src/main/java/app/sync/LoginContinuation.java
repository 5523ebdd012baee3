/*
 * Saved state for CachedTitleResolver.resolveCached. It keeps the title, resolver, ImageUrls and
 * AppSettings across a suspension, along with result and label. invokeSuspend stores the value it
 * is resumed with, sets label's sign bit and calls resolveCached again with null arguments and
 * this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.settings.AppSettings;

import xtream.model.ImageUrls;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public String title;
    public CachedTitleResolver resolver;
    public ImageUrls store;
    public AppSettings transform;
    public int label;
    public final CachedTitleResolver owner;

    public LoginContinuation(CachedTitleResolver cachedTitleResolver, ContinuationImpl completion) {
        super(completion);
        this.owner = cachedTitleResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveCached(null, null, null, null, this);
    }
}
