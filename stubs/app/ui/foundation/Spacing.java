// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the name
// app.ui.foundation.Spacing: an arrangement holder (z.b_2).
package app.ui.foundation;

public final class Spacing extends z.b_2 {
    public Spacing(Object real) {
        super(real);
    }
}
