/*
 * Looks up a LiveStreamEntity by stream id in a channel list, in one of two modes chosen by kind.
 * invoke copies the list and the Integer argument into a new instance of the same kind and calls
 * its invokeSuspend directly. That call never suspends, so the match is returned straight to the
 * caller. Kind 0 returns the first matching entity, or null when none matches. Any other kind
 * returns the first match, or else the result of g4.n_2.n0(list) when the list is not empty, and
 * null when it is empty. A null streamId matches no entry.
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
import kotlin.jvm.functions.Function3;

public final class FindIdSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * channels and streamId are filled by invoke on the fresh instance before invokeSuspend reads
     * them. The instance that receives invoke never uses its own copies.
     */
    public List channels;
    public Integer streamId;
    public final int kind;

    public FindIdSuspend(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        List list = (List) obj;
        Integer num = (Integer) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (kind) {
            case 0:
                // Each call gets its own instance, so two calls never share channels or streamId.
                FindIdSuspend findIdSuspend = new FindIdSuspend(3, continuation, 0);
                findIdSuspend.channels = list;
                findIdSuspend.streamId = num;
                return findIdSuspend.invokeSuspend(Unit.INSTANCE);
            default:
                FindIdSuspend findIdSuspend2 = new FindIdSuspend(3, continuation, 1);
                findIdSuspend2.channels = list;
                findIdSuspend2.streamId = num;
                return findIdSuspend2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object found = null;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                Iterable iterable = this.channels;
                Integer num = this.streamId;
                for (Object next : iterable) {
                    int id = ((LiveStreamEntity) next).streamId;
                    // With a null streamId no entity matches, so kind 0 walks the whole list and
                    // returns null. Example: ids [5, 7] with streamId 9 also gives null.
                    if (num != null && id == num.intValue()) {
                        found = next;
                        break;
                    }
                }
                return found;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                List list = this.channels;
                Integer num2 = this.streamId;
                // An empty list skips both the search and the fallback, so kind 1 returns null
                // only in this case or when n0 itself yields null.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        int id2 = ((LiveStreamEntity) next2).streamId;
                        if (num2 != null && id2 == num2.intValue()) {
                            found = next2;
                            break;
                        }
                    }
                    // Falls back to the list's head when the id is not found.
                    if (found == null) {
                        // Reached when no id matches, including when streamId is null. Example:
                        // ids [5, 7] with streamId 9 returns n0's result for that list.
                        found = (LiveStreamEntity) g4.n_2.n0(list);
                    }
                    return found;
                }
                return found;
        }
    }
}
