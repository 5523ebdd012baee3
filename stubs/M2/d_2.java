// Stand-in for coil.request.ErrorResult under the lowered name M2.d_2: a drawable, b request, c the error.
package M2;

import android.graphics.drawable.Drawable;

public final class d_2 extends i_2 {
    public final Drawable a;
    public final h_2 b;
    public final Throwable c;

    public d_2(Drawable a, h_2 b, Throwable c) {
        this.a = a;
        this.b = b;
        this.c = c;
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
