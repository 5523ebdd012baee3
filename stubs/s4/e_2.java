package s4;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under the lowered name s4.e_2. Typed on Object (not
 * raw) so that SuspendLambda subclasses, which are Function&lt;Object&gt;, can implement it.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
