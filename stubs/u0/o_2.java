// Stand-in for androidx.compose.ui.graphics.Brush under the lowered name u0.o_2: a holder of the real
// brush, handed on by the forwarding stand-ins.
package u0;

import androidx.compose.ui.graphics.Brush;
import java.util.function.Supplier;

public class o_2 implements Supplier<Object> {
    public final Brush real;

    public o_2(Brush real) {
        this.real = real;
    }

    /** applyTo(size, paint, alpha) of the merged cursor drawing (app.vod.CaptureFunction kind 1). */
    public void a(float alpha, long size, N0.J_2.Paint paint) {
        throw new UnsupportedOperationException("merged cursor brush");
    }

    @Override
    public final Object get() {
        return real;
    }
}
