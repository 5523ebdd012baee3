package functions;

/** Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1 (= s4.c_2). */
public interface Function1 extends s4.c_2 {
}
