// Stand-in for coil.util.Utils' bitmap configs under the lowered name Q2.e_2 (a is
// VALID_TRANSFORMATION_CONFIGS).
package Q2;

import android.graphics.Bitmap;

public final class e_2 {
    public static final Bitmap.Config[] a = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private e_2() {
    }
}
