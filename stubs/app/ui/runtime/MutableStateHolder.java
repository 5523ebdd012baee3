// Stand-in for androidx.compose.runtime.MutableState under the name app.ui.runtime.MutableStateHolder: a state holder (Z.Y_2).
package app.ui.runtime;

public class MutableStateHolder extends Z.Y_2 {
    public MutableStateHolder(androidx.compose.runtime.State<?> real) {
        super(real);
    }
}
