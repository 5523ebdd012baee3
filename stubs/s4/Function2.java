package s4;

/** Stand-in for kotlin.jvm.functions.Function2 under the name s4.Function2 (= s4.e_2). */
public interface Function2 extends e_2 {
}
