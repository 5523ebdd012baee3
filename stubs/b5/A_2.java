// Stand-in for okio.Path under the lowered name b5.A_2: a holder of the real path; f() is toFile(),
// e(child) resolve(child), static e DIRECTORY_SEPARATOR.
package b5;

import java.io.File;

public final class A_2 {
    public static final String e = okio.Path.DIRECTORY_SEPARATOR;
    public final okio.Path real;

    public A_2(okio.Path real) {
        this.real = real;
    }

    public File f() {
        return real.toFile();
    }

    public A_2 e(String child) {
        return new A_2(real.resolve(child));
    }
}
