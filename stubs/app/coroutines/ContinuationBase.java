package app.coroutines;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutines.ContinuationBase (= l4.c_2). */
public abstract class ContinuationBase extends l4.c_2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
