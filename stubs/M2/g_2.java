// Stand-in for coil.request.ImageRequest.Builder under the lowered name M2.g_2: the lowered code sets
// the data in field c, then c(width, height) is size, b() crossfade, a() build.
package M2;

import android.content.Context;
import coil.request.ImageRequest;

public final class g_2 {
    private final ImageRequest.Builder real;
    public Object c;

    public g_2(Context context) {
        real = new ImageRequest.Builder(context);
    }

    public g_2 c(int width, int height) {
        real.size(width, height);
        return this;
    }

    public g_2 b() {
        real.crossfade(true);
        return this;
    }

    public h_2 a() {
        return new h_2(real.data(c).build());
    }
}
