// Stand-in for a Compose foundation class R8 merged under the lowered name O.f_2: only i0, the body
// of a bound reference that the merged dispatcher (app.vod.ActionReferenceDispatcher kind 6) runs.
// The merged library code that builds such references does not run in this build.
package O;

public abstract class f_2 {
    public abstract Object i0();
}
