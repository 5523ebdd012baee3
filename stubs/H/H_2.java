// Stand-in for an R8-merged lambda class under the lowered name H.H_2 (kind, owner): kind 2 is the
// pointer input handler of a stylus handwriting node (app.nodes.SelectionNode); it is only handed on.
package H;

public final class H_2 {
    public final int kind;
    public final Object owner;

    public H_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
