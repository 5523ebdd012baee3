package s4;

/** Stand-in for kotlin.jvm.functions.Function2 under the lowered name s4.e_2. */
public interface e_2 extends kotlin.jvm.functions.Function2 {
}
