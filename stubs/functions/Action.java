package functions;

/** Stand-in for kotlin.jvm.functions.Function0 under the name functions.Action (= s4.a_2). */
public interface Action extends s4.a_2 {
}
