/*
 * Holds the suspended state of Category.request: the resume result, label, and the locals count,
 * index, args and items that must survive a suspension point. invokeSuspend stores the resumed
 * value and calls request again with this object, so the call carries on from label.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendableCall extends ContinuationImpl {
    public Object result;
    public int count;
    public int index;
    public t0.f_2 args;
    public Object[] items;
    public int label;
    public final Category owner;

    public SuspendableCall(Category category, ContinuationImpl completion) {
        super(completion);
        this.owner = category;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
