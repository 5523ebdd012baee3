// Stand-in for androidx.compose.runtime.snapshots.NestedMutableSnapshot under the lowered name
// l0.b_2 (id, invalid set, read and write observers). Only merged app.vod code makes it, and that
// code does not run in this build.
package l0;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public b_2(int id, l_2 invalid, Function1<Object, kotlin.Unit> readObserver, Function1<Object, kotlin.Unit> writeObserver) {
    }
}
