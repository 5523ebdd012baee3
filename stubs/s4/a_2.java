package s4;

/** Stand-in for kotlin.jvm.functions.Function0 under the lowered name s4.a_2. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
}
