/*
 * Coroutine that takes its CoroutineScope from create and then hands two child lambdas to A_2.v in
 * that same scope. The first is EpisodeInfo, built from the session, key and transform. The second
 * is EpisodeInfoSerializer, built from the session and the companion callback. The result of the
 * second call is what invokeSuspend returns.
 */
package app.session;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import B.o_2;

import D4.A_2;
import kotlinx.coroutines.CoroutineScope;

import N0.f0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final o_2 callback;
    public final f0_2 store;
    public final H0.d_2 transform;
    public final SessionStream session;

    public StartSessionCoroutine(SessionStream sessionStream, f0_2 key, H0.d_2 transform, o_2 companion, Continuation continuation) {
        super(2, continuation);
        this.session = sessionStream;
        this.store = key;
        this.transform = transform;
        this.callback = companion;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartSessionCoroutine coroutine = new StartSessionCoroutine(session, store, transform, callback, continuation);
        // value keeps the scope that invoke passes in; invokeSuspend reads it back as the scope
        // for both A_2.v calls.
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance that holds the scope and runs it with Unit.
        return ((StartSessionCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.a_2.N(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        // The result of the first call is discarded; only the EpisodeInfoSerializer call's result
        // is returned.
        A_2.v(scope, null, null, new EpisodeInfo(session, store, transform, null), 3);
        return A_2.v(scope, null, null, new EpisodeInfoSerializer(session, callback, null), 3);
    }
}
