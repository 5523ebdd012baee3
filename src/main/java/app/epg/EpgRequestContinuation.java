/*
 * Runs a reminder request as a coroutine body. The constructor captures the channel, the programme
 * and the lead time. create copies them into a fresh instance bound to a new continuation, and
 * invoke builds that instance and runs invokeSuspend at once. invokeSuspend first passes the
 * resume value to u3.a_2.N, then hands the captured values to scheduleReminder and finishes with
 * Unit.
 */
package app.epg;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.ProgramInfo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body of the reminder dialog's lead-time choice: asks the view model for the reminder.
public final class EpgRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpgViewModel viewModel;
    public final String channelId;
    public final String channelName;
    public final Integer streamId;
    public final ProgramInfo programme;
    public final int minutesBefore;

    public EpgRequestContinuation(EpgViewModel viewModel, String channelId, String channelName, Integer streamId, ProgramInfo programme, int minutesBefore, Continuation continuation) {
        // Arity 2 matches the Function2 shape this body is called through: a scope and a
        // continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.channelId = channelId;
        this.channelName = channelName;
        this.streamId = streamId;
        this.programme = programme;
        this.minutesBefore = minutesBefore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is ignored; copies differ only in the continuation they finish
        // through.
        return new EpgRequestContinuation(this.viewModel, this.channelId, this.channelName, this.streamId, this.programme, this.minutesBefore, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope even though create ignores it, so a first argument that is
        // not a scope fails here with ClassCastException.
        return ((EpgRequestContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u3.a_2.N(obj);
        // Mind the order: channelName is passed before channelId here, the reverse of the
        // constructor's order.
        this.viewModel.scheduleReminder(this.channelName, this.channelId, this.streamId, this.programme, this.minutesBefore);
        return kotlin.Unit.INSTANCE;
    }
}
