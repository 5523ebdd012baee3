// Stand-in for androidx.compose.ui.text.font.FontWeight under the lowered name c1.k_2: a holder of the
// real weight; h is Bold and i SemiBold (the weights the lowered titles use), d the weight value.
package c1;

import androidx.compose.ui.text.font.FontWeight;
import java.util.function.Supplier;

public class k_2 implements Supplier<Object> {
    public static final k_2 h = new k_2(FontWeight.Companion.getBold());
    public static final k_2 i = new k_2(FontWeight.Companion.getSemiBold());

    public final FontWeight real;
    public final int d;

    public k_2(FontWeight real) {
        this.real = real;
        this.d = real.getWeight();
    }

    @Override
    public final Object get() {
        return real;
    }
}
