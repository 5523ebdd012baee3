// Stand-in for okio.FileSystem under the lowered name b5.v_2: a holder of the real file system; e(path)
// is exists(path).
package b5;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class v_2 {
    public final okio.FileSystem real;

    public v_2(okio.FileSystem real) {
        this.real = real;
    }

    public boolean e(A_2 path) {
        try {
            return real.exists(path.real);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
