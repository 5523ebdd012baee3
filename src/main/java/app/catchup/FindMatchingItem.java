/*
 * Suspend lambda of arity 4 that searches a list of LiveStreamEntity for the first entry whose
 * streamId equals a nullable Integer id. It returns the id, the match or null, and a timestamp as
 * a kotlin.Triple. i builds a fresh instance holding its three inputs and runs that instance's
 * invokeSuspend directly, so each call works on its own copy of the fields and the body has no
 * suspension point.
 */
package app.catchup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.LiveStreamEntity;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FindMatchingItem extends SuspendLambda implements s4.g_2 {
    public Integer id;
    public List items;
    public long timestamp;

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        Integer num = (Integer) obj;
        List list = (List) obj2;
        long longValue = ((Number) obj3).longValue();
        Continuation completion = (Continuation) obj4;
        FindMatchingItem findMatchingItem = new FindMatchingItem(4, completion);
        findMatchingItem.id = num;
        findMatchingItem.items = list;
        findMatchingItem.timestamp = longValue;
        return findMatchingItem.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object liveStreamEntity;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.a_2.N(obj);
        Integer id = this.id;
        List<LiveStreamEntity> items = this.items;
        long timestamp = this.timestamp;
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                liveStreamEntity = null;
                break;
            }
            liveStreamEntity = it.next();
            LiveStreamEntity liveStreamEntity2 = (LiveStreamEntity) liveStreamEntity;
            // A null id matches nothing, so the loop runs to the end and the match is null. An
            // empty list also gives null, and with duplicate streamIds the first one in list order
            // wins.
            if (id != null && liveStreamEntity2.streamId == id.intValue()) {
                break;
            }
        }
        // The timestamp is boxed back into a Long so that all three Triple slots hold objects.
        return new kotlin.Triple(id, liveStreamEntity, new Long(timestamp));
    }

    public FindMatchingItem(int arity, Continuation completion) {
        super(arity, completion);
    }
}
