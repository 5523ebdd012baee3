/*
 * Continuation for j_2.a with public fields for a loader, target, request, sink and Bitmap.
 * invokeSuspend writes only result and state: it sets the sign bit of state, then calls j_2.a with
 * the outer value, null, 0 and itself.
 */
package app.imageloading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import B2.c_2;
import B2.j_2;

import L1.k_2;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public j_2 loader;
    public k_2 target;
    public M2.h_2 request;
    public c_2 sink;
    public Bitmap bitmap;
    public Object result;
    public int state;
    public final j_2 outer;

    public BitmapLoadContinuation(j_2 outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return j_2.a(this.outer, null, 0, this);
    }
}
