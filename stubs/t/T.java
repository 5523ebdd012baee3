// Stand-in for a Compose foundation class R8 merged under the lowered name t.T: y, the value the
// bound reference of app.vod.ActionReferenceDispatcher kind 25 hands to q.a_2.x (a shape only).
package t;

public abstract class T {
    public Object y;
}
