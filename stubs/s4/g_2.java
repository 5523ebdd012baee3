package s4;

/**
 * Stand-in for kotlin.jvm.functions.Function4 under the lowered name s4.g_2, whose invoke is named i.
 * Typed on Object (not raw) so that SuspendLambda subclasses, which are Function&lt;Object&gt;, can
 * implement it.
 */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object i(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return i(p1, p2, p3, p4);
    }
}
