// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under the name
// app.ui.foundation.LayoutWeight: Modifier.weight, as a modifier holder.
package app.ui.foundation;

public final class LayoutWeight extends n0.p_2 {
    public LayoutWeight(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
