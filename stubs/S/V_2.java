// Stand-in for Compose foundation's TextFieldPreparedSelection under the lowered name S.V_2: a
// selection being edited from a field's value; f its selection, g its text.
package S;

public final class V_2 {
    public final long f;
    public final Object g;

    public V_2(d1.z_2 value, Object offsetMapping, Object layoutResult, Object state) {
        f = value.b;
        g = value.a;
    }
}
