// Stand-in for coil.request.SuccessResult under the lowered name M2.o_2: a drawable, b request (M2.i_2),
// c data source, g isPlaceholderCached.
package M2;

import android.graphics.drawable.Drawable;

public final class o_2 extends i_2 {
    public final D2.f_2 c;
    public final boolean g;

    public o_2(Drawable a, h_2 b, D2.f_2 c, boolean g) {
        super(a, b);
        this.c = c;
        this.g = g;
    }
}
