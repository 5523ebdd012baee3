// Stand-in for a kotlinx.coroutines class R8 merged under the lowered name D4.f0_2: k, the body of the
// bound reference app.vod.MethodReferenceDispatcher kind 3 runs with a cause (the library builds
// its own references; none is made in this build).
package D4;

public abstract class f0_2 {
    public abstract void k(Throwable cause);
}
