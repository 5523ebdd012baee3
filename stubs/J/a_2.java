// Stand-in for a Compose foundation class R8 merged under the lowered name J.a_2: b, the holder
// whose a(callback) the bound reference of app.vod.MethodReferenceDispatcher kind 8 calls (a shape
// only: the library builds its own).
package J;

import kotlin.jvm.functions.Function1;

public abstract class a_2 {
    public Holder b;

    /** The holder: a sets its callback. */
    public abstract static class Holder {
        public abstract void a(Function1<Object, Object> callback);
    }
}
