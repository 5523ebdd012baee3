package app.functions;

/** Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Action (= s4.a_2). */
public interface Action extends s4.a_2 {
}
