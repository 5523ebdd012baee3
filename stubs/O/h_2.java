// Stand-in for the Compose foundation holder R8 merged under the lowered name O.h_2: a, the
// composition local that the merged app.vod.MethodReferenceDispatcher kind 7 reads (a shape only:
// the merged library code that would use it does not run in this build).
package O;

public final class h_2 {
    public static Object a;

    private h_2() {
    }
}
