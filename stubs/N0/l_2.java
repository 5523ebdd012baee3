// Stand-in for Compose foundation's stylus-handwriting bounds expansion (four dp values: a left,
// b top, c right, d bottom) under the lowered name N0.l_2.
package N0;

public final class l_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public l_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
