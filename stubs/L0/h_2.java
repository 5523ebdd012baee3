// Stand-in for androidx.compose.ui.layout.ContentScale under the lowered name L0.h_2 (the type coil's
// painter element app.compose.ContentPainterElement keeps): a holder of the real content scale.
package L0;

public final class h_2 {
    public final androidx.compose.ui.layout.ContentScale real;

    public h_2(androidx.compose.ui.layout.ContentScale real) {
        this.real = real;
    }
}
