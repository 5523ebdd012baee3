// Stand-in for coil.request.ImageRequest under the lowered name M2.h_2: a holder of the real request,
// which AsyncImage (C2.q_2) is handed; w its scale.
package M2;

import coil.request.ImageRequest;
import java.util.function.Supplier;

public final class h_2 implements Supplier<Object> {
    public final ImageRequest real;
    /** The request's scale (coil's ImageRequest.scale). */
    public final N2.g_2 w;

    public h_2(ImageRequest real) {
        this.real = real;
        this.w = N2.g_2.values()[real.getScale().ordinal()];
    }

    @Override
    public Object get() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
