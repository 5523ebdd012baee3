// Stand-in for the first coroutine that Compose's BringIntoViewResponderNode.bringChildIntoView
// launches (the responder's bringChildIntoView), under the name app.session.EpisodeInfo; started by
// app.session.StartSessionCoroutine. Compose never makes that node here, so it never runs.
package app.session;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class EpisodeInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public EpisodeInfo(SessionStream node, N0.f0_2 child, H0.d_2 bounds, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("bring-into-view of a merged Compose node");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("bring-into-view of a merged Compose node");
    }
}
