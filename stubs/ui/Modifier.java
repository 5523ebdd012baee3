// Stand-in for androidx.compose.ui.Modifier under the name ui.Modifier: a modifier holder (n0.p_2).
package ui;

public class Modifier extends n0.p_2 {
    public Modifier(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
