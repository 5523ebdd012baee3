// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableStateHolder: a state holder (Z.Y_2).
package runtime;

public class MutableStateHolder extends Z.Y_2 {
    public MutableStateHolder(androidx.compose.runtime.State<?> real) {
        super(real);
    }
}
