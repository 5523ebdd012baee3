// Stand-in for coil.RealImageLoader under the lowered name B2.j_2: a is its executeMain, which this
// stand-in cannot run (it throws; nothing of the app calls it).
package B2;

import kotlin.coroutines.Continuation;

public final class j_2 {
    public static Object a(j_2 loader, Object request, int type, Continuation<?> continuation) {
        throw new UnsupportedOperationException("coil's RealImageLoader.executeMain is not in this build");
    }
}
