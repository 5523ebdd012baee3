/*
 * Coroutine body that logs the monitor it holds each time it runs. invoke builds a fresh instance
 * with create, passing the same monitor to the new continuation. It then runs invokeSuspend
 * directly with Unit, which writes one log line and returns Unit without suspending.
 */
package app.prefs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import o2.w;

import kotlin.jvm.functions.Function2;

public final class ConstraintsChangedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final x2.m_2 monitor;

    public ConstraintsChangedLogger(x2.m_2 monitor, Continuation continuation) {
        super(2, continuation);
        this.monitor = monitor;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConstraintsChangedLogger(this.monitor, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to t2.c_2 but create ignores it, so the new instance carries only the
        // monitor.
        ConstraintsChangedLogger constraintsChangedLogger = (ConstraintsChangedLogger) create((t2.c_2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        constraintsChangedLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.a_2.N(value);
        w logger = w.d();
        String tag = ConstraintWorkerUtils.TAG;
        // The message is the monitor's toString appended to a fixed prefix, tagged with
        // ConstraintWorkerUtils.TAG.
        logger.a(tag, "Constraints changed for " + this.monitor);
        return Unit.INSTANCE;
    }
}
