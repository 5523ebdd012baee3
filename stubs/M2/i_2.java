// Stand-in for coil.request.ImageResult under the lowered name M2.i_2: a() the drawable, b() the request.
package M2;

import android.graphics.drawable.Drawable;

public abstract class i_2 {
    public abstract Drawable a();

    public abstract h_2 b();
}
