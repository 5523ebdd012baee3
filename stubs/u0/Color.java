// Stand-in for androidx.compose.ui.graphics.Color under the lowered name u0.Color: the boxed colour
// u0.s_2 under its other name, with the same statics.
package u0;

public final class Color extends s_2 {
    public Color(long value) {
        super(value);
    }
}
