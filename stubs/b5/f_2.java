// Stand-in for okio.BlackholeSink under the lowered name b5.f_2: a holder of okio's blackhole sink.
package b5;

public final class f_2 {
    public final okio.Sink real = okio.Okio.blackhole();
}
