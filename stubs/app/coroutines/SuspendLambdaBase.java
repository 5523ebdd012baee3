package app.coroutines;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.coroutines.SuspendLambdaBase (= l4.i_2). */
public abstract class SuspendLambdaBase extends l4.i_2 {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
