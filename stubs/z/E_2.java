// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight) under the
// lowered name z.E_2: the real element, as a modifier holder.
package z;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class E_2 extends n0.p_2 {
    public E_2(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
