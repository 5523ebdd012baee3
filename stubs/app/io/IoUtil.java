// Stand-in for okhttp3.internal.Util under the name app.io.IoUtil: closeQuietly closes and drops
// any exception but a RuntimeException, as OkHttp's does.
package app.io;

import java.io.Closeable;

public final class IoUtil {
    private IoUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
