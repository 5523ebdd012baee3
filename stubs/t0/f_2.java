// Stand-in for androidx.compose.ui.geometry.Rect under the lowered name t0.f_2: a left, b top, c
// right, d bottom; d() is its top-left corner as a packed Offset, i(offset) translate.
package t0;

public final class f_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public f_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public long d() {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL);
    }

    public f_2 i(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new f_2(a + x, b + y, c + x, d + y);
    }
}
