// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the lowered name d1.z_2: a the
// text, b the selection (a packed text range), c the composition; a(...) is copy with defaults (mask
// bit 1 keeps the text, 2 the selection, 4 the composition).
package d1;

public final class z_2 {
    public final Object a;
    public final long b;
    public final Object c;

    public z_2(Object a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static z_2 a(z_2 value, Object text, long selection, int mask) {
        return new z_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection,
                (mask & 4) != 0 ? value.c : null);
    }
}
