// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt under the lowered name l0.o_2: c its
// lock, e the next snapshot id. Only merged app.vod code (a nested-snapshot lambda) uses them; the
// real Compose keeps its own.
package l0;

public final class o_2 {
    public static final Object c = new Object();
    public static int e = 1;

    private o_2() {
    }
}
