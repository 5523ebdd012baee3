/*
 * Reads the platform SDK level once, when the class loads, and keeps a static flag that is true
 * only on API level 34 or newer.
 */
package app.nodes;

import android.os.Build;

public abstract class Api34Support {
    public static final boolean isApi34;

    static {
        boolean supported = true;
        if (Build.VERSION.SDK_INT < 34) {
            supported = false;
        }
        isApi34 = supported;
    }
}
