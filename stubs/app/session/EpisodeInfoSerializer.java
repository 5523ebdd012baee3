// Stand-in for the second coroutine that Compose's BringIntoViewResponderNode.bringChildIntoView
// launches (the parent's bringChildIntoView), under the name app.session.EpisodeInfoSerializer;
// started by app.session.StartSessionCoroutine. Compose never makes that node here, so it never runs.
package app.session;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class EpisodeInfoSerializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public EpisodeInfoSerializer(SessionStream node, B.o_2 parentBounds, Continuation continuation) {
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
