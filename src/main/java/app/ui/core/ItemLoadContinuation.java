/*
 * Suspension state for ItemLoader.load. On resume it keeps the value in resumeValue and sets
 * label's sign bit. It then re-enters load with null for both middle arguments and this
 * continuation, which holds the extra fields count, offset, state and value.
 */
package app.ui.core;

import k1.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoadContinuation extends ContinuationImpl {
    public int count;
    public int label;
    public k_2 offset;
    public final ItemLoader owner;
    public Object resumeValue;
    public int state;
    public Object value;

    public ItemLoadContinuation(ItemLoader itemLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = itemLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;
        return ItemLoader.load(this.owner, null, null, this);
    }
}
