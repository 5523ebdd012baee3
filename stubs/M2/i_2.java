// Stand-in for coil.request.ImageResult under the lowered name M2.i_2: a / a() the drawable, b / b() the request.
package M2;

import android.graphics.drawable.Drawable;

public abstract class i_2 {
    public final Drawable a;
    public final h_2 b;

    protected i_2(Drawable a, h_2 b) {
        this.a = a;
        this.b = b;
    }

    public Drawable a() {
        return a;
    }

    public h_2 b() {
        return b;
    }
}
