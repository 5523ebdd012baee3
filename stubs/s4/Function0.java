package s4;

/** Stand-in for kotlin.jvm.functions.Function0 under the name s4.Function0 (= s4.a_2). */
public interface Function0 extends a_2 {
}
