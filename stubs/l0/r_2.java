// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under the lowered name l0.r_2
// (shape only: the merged library kinds of app.playback.DisposeTask remove an entry from it).
package l0;

public class r_2 extends java.util.ArrayList<Object> {
}
