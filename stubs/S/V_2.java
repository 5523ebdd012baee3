// Stand-in for Compose foundation's TextFieldPreparedSelection under the lowered name S.V_2: a
// selection being edited from a field's value; f its selection, g its text; b..e the
// offsets of the line and paragraph ends it moves to (null when there is none).
package S;

public final class V_2 {
    public final long f;
    public final Y0.g_2 g;

    public V_2(d1.z_2 value, Object offsetMapping, Object layoutResult, Object state) {
        f = value.b;
        g = (Y0.g_2) value.a;
    }

    public Integer b() {
        throw new UnsupportedOperationException("merged text selection");
    }

    public Integer c() {
        throw new UnsupportedOperationException("merged text selection");
    }

    public Integer d() {
        throw new UnsupportedOperationException("merged text selection");
    }

    public Integer e() {
        throw new UnsupportedOperationException("merged text selection");
    }
}
