package q4;

import java.io.File;

/** Stand-in for kotlin.io.FilesKt under the lowered name q4.b_2: T resolves the image cache folder ("image_cache") in a directory. */
public final class b_2 {
    private b_2() {
    }

    public static File T(File directory) {
        return kotlin.io.FilesKt.resolve(directory, "image_cache");
    }
}
