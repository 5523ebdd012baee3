// Stand-in for Compose's SaveableStateHolderImpl under the lowered name k0.d_2 (shape only: the merged
// saveable kind of app.playback.DisposeTask reads its registries e and saved states d).
package k0;

public class d_2 {
    public final o.G_2 e = new o.G_2();
    public final java.util.Map<Object, Object> d = new java.util.HashMap<>();
}
