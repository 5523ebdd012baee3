// Stand-in for coil.request.SuccessResult under the lowered name M2.o_2: a drawable, b request,
// c data source, g isPlaceholderCached.
package M2;

import android.graphics.drawable.Drawable;

public final class o_2 extends i_2 {
    public final Drawable a;
    public final h_2 b;
    public final D2.f_2 c;
    public final boolean g;

    public o_2(Drawable a, h_2 b, D2.f_2 c, boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.g = g;
    }

    @Override
    public Drawable a() {
        return a;
    }

    @Override
    public h_2 b() {
        return b;
    }
}
