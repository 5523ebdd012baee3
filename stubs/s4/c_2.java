package s4;

/** Stand-in for kotlin.jvm.functions.Function1 under the lowered name s4.c_2. */
public interface c_2 extends kotlin.jvm.functions.Function1 {
}
