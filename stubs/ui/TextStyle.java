// Stand-in for androidx.compose.ui.Modifier under the name ui.TextStyle: a modifier holder (n0.p_2),
// as typography.Typography.textStyle (padding) returns it.
package ui;

public final class TextStyle extends n0.p_2 {
    public TextStyle(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
