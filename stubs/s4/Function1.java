package s4;

/** Stand-in for kotlin.jvm.functions.Function1 under the name s4.Function1 (= s4.c_2). */
public interface Function1 extends c_2 {
}
