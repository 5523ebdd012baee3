// Stand-in for coil.request.ErrorResult under the lowered name M2.d_2: a drawable, b request (M2.i_2).
package M2;

import android.graphics.drawable.Drawable;

public final class d_2 extends i_2 {
    public d_2(Drawable a, h_2 b) {
        super(a, b);
    }
}
