// Stand-in for a Compose foundation text-selection holder under the lowered name S.w: only its
// field e (the text layout result) that the selection code R8 merged into IndexedCallback reads.
package S;

public class w {
    public Object e;
}
