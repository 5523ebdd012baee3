// Stand-in for Compose foundation's TextFieldCursorKt under the lowered name H.p0_2: a is
// DefaultCursorThickness (2 dp).
package H;

public final class p0_2 {
    public static final float a = 2f;

    private p0_2() {
    }
}
