// Stand-in for androidx.core.os.HandlerCompat's API 28 helper under the lowered name
// androidx.core.app.z_2: c(looper) is Handler.createAsync(looper).
package androidx.core.app;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
    public static Handler c(Looper looper) {
        return Handler.createAsync(looper);
    }
}
