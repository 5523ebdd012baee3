// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet under the lowered name l0.l_2 (only
// cast to).
package l0;

public abstract class l_2 {
}
