// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager under the lowered name s0.i_2: the
// state that R8-merged Compose code (app.vod.ActionReferenceDispatcher kind 24) reads: a the focus
// owner, c the focus targets and d the focus event nodes to invalidate, e whether a pass is
// scheduled. Compose runs its own manager; this one is never made in this build.
package s0;

public abstract class i_2 {
    public Owner a;
    public NodeSet c;
    public NodeSet d;
    public boolean e;

    /** The focus owner: c its root target (and c() the root's focus cleared), f() the active target. */
    public abstract static class Owner {
        public Target c;

        public abstract Target f();

        public abstract void c();
    }

    /** A focus target node: H0 invalidates its focus properties, G0 is its focus state. */
    public abstract static class Target extends n0.o_2 {
        public abstract void H0();

        public abstract y_2 G0();
    }

    /** A scatter set of nodes: a its metadata, b its elements, c contains, l remove, b() clear. */
    public abstract static class NodeSet {
        public long[] a;
        public Object[] b;

        public abstract boolean c(Object node);

        public abstract boolean l(Object node);

        public abstract void b();
    }
}
