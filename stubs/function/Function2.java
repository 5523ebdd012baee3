package function;

/** Stand-in for kotlin.jvm.functions.Function2 under the name function.Function2 (= s4.e_2). */
public interface Function2 extends s4.e_2 {
}
