// Stand-in for coil.ImageLoader.Builder under the lowered name K2.a_2: a() builds the real image loader.
package K2;

import android.content.Context;

public final class a_2 {
    private final coil.ImageLoader.Builder real;

    public a_2(Context context) {
        real = new coil.ImageLoader.Builder(context);
    }

    public coil.ImageLoader a() {
        return real.build();
    }
}
