// Stand-in for androidx.compose.ui.Modifier under the name app.ui.modifier.Modifier: a modifier
// holder (n0.p_2).
package app.ui.modifier;

public class Modifier extends n0.p_2 {
    public Modifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
