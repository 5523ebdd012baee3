// Stand-in for Compose foundation's TextFieldScrollerPosition under the lowered name H.A0_2.
package H;

public final class A0_2 {
    public final v.n0_2 a;
    public final float b;

    public A0_2(v.n0_2 orientation, float offset) {
        a = orientation;
        b = offset;
    }
}
