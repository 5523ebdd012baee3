// Stand-in for the modifier element under the lowered name H0.G_2 that expands a node's pointer
// bounds by an N0.l_2 (Compose foundation's stylus handwriting); it holds the empty modifier, as
// nothing of the app makes one.
package H0;

public final class G_2 extends n0.p_2 {
    public final N0.l_2 expansion;

    public G_2(N0.l_2 expansion) {
        super(androidx.compose.ui.Modifier.Companion);
        this.expansion = expansion;
    }
}
