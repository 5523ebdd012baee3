/*
 * Builds a LivePlaybackState for the channel whose streamId matches, combined with a URL obtained
 * from the view model. i copies the channel list, the stream id and selectedChannelId into a fresh
 * instance and runs its invokeSuspend directly, without suspending. The result is null when no
 * channel matches, when streamId is null, or when resolveStreamUrl returns null. Otherwise it is a
 * state holding the entity's name, its id and the URL.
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

public final class FindNameSuspend extends SuspendLambda implements s4.g_2 {
    public List channels;
    public Integer streamId;
    /**
     * Passed unchanged as the third argument to resolveStreamUrl; a null value is not checked
     * here.
     */
    public String selectedChannelId;
    public final PlaybackViewModel viewModel;

    public FindNameSuspend(PlaybackViewModel playbackViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = playbackViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        Integer num = (Integer) obj2;
        String str = (String) obj3;
        FindNameSuspend findNameSuspend = new FindNameSuspend(this.viewModel, (Continuation) obj4);
        findNameSuspend.channels = list;
        findNameSuspend.streamId = num;
        findNameSuspend.selectedChannelId = str;
        return findNameSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Iterable channels = this.channels;
        Integer num = this.streamId;
        String str = this.selectedChannelId;
        Iterator it = channels.iterator();
        Object obj2 = null;
        while (true) {
            if (!it.hasNext()) {
                // obj is reused to carry the loop's result. It is reset to null when the list runs
                // out, so a miss falls through to the null return below.
                obj = null;
                break;
            }
            obj = it.next();
            int id = ((LiveStreamEntity) obj).streamId;
            if (num != null && id == num.intValue()) {
                break;
            }
        }
        LiveStreamEntity entity = (LiveStreamEntity) obj;
        if (entity == null) {
            return null;
        }
        // URL resolution happens only after a match is found, so a miss never calls into the view
        // model.
        String url = PlaybackViewModel.resolveStreamUrl(this.viewModel, entity, str);
        if (url != null) {
            int id2 = entity.streamId;
            String name = entity.name;
            // Argument order differs from the field order: name first, then id, then URL.
            obj2 = new LivePlaybackState(name, id2, url);
        }
        return obj2;
    }
}
