// Stand-in for the R8-merged static holder androidx.lifecycle.X_2; only p = okio's Path.get(file)
// (File.toOkioPath) is here.
package androidx.lifecycle;

import java.io.File;

public final class X_2 {
    private X_2() {
    }

    public static b5.A_2 p(File file) {
        return new b5.A_2(okio.Path.get(file));
    }
}
