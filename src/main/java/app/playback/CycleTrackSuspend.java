/*
 * Resolves stream URLs for the channels around a given stream id. It reads the view model's
 * channel list, finds the index of the first entry whose streamId matches, and calls
 * resolveStreamUrl on five entries centred on that index. The current timeshiftState value is
 * passed as the format. An empty list, or an id that is not in the list, ends the work without
 * resolving anything. invoke builds a fresh copy through create and runs its body at once, always
 * returning Unit.
 */
package app.playback;

import app.di.CoroutineUtils;
import app.model.LiveStreamEntity;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CycleTrackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackViewModel viewModel;
    public final int streamId;

    public CycleTrackSuspend(PlaybackViewModel playbackViewModel, int streamId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playbackViewModel;
        this.streamId = streamId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CycleTrackSuspend(this.viewModel, this.streamId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        CycleTrackSuspend cycleTrackSuspend = (CycleTrackSuspend) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so the whole scan and every resolveStreamUrl call
        // finish before invoke returns.
        cycleTrackSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        PlaybackViewModel playbackViewModel = this.viewModel;
        // This is a snapshot of the list taken once; changes made to channelsState after this line
        // do not affect the loop.
        List list = (List) playbackViewModel.channelsState.getValue();
        if (list.isEmpty()) {
            return Unit.INSTANCE;
        }
        // -1 marks "not found". The loop stops at the first matching entry, so when ids repeat,
        // the earliest position wins.
        int index = -1;
        Iterator it = list.iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (((LiveStreamEntity) it.next()).streamId == this.streamId) {
                index = position;
                break;
            }
            position++;
        }
        if (index < 0) {
            return Unit.INSTANCE;
        }
        String format = (String) playbackViewModel.timeshiftState.getValue();
        // Resolves the two channels on either side of the current one, wrapping around the list.
        for (int offset = -2; offset < 3; offset++) {
            // Adding size before the remainder keeps the index from going negative. Example with
            // size 4 and index 0: offsets -2 to 2 give indexes 2, 3, 0, 1, 2. With fewer than five
            // channels, some entries are therefore resolved twice.
            playbackViewModel.resolveStreamUrl((LiveStreamEntity) list.get((list.size() + (index + offset)) % list.size()), format);
        }
        return Unit.INSTANCE;
    }
}
