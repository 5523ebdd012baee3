package functions;

/** Stand-in for kotlin.jvm.functions.Function2 under the name functions.Function2 (= s4.e_2). */
public interface Function2 extends s4.e_2 {
}
