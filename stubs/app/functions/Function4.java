package app.functions;

/** Stand-in for kotlin.jvm.functions.Function4 under the name app.functions.Function4. */
public interface Function4 extends kotlin.jvm.functions.Function4 {
}
