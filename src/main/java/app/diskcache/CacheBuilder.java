/*
 * Collects the cache directory, size bounds, a size ratio, a file system and a dispatcher in
 * public fields, then build() works out a byte limit from the volume under the directory and hands
 * it to a new CacheHandle. directory must be set before build(); the other fields may stay at
 * their defaults.
 */
package app.diskcache;

import android.os.StatFs;

import b5.A_2;
import b5.v_2;

import java.io.File;

import app.livetv.ui.k_2;

public final class CacheBuilder {
    public A_2 directory;
    public long maximumSize;
    public long minimumSize;
    public double maxSizeRatio;
    public v_2 fileSystem;
    public K4.d_2 dispatcher;

    public final CacheHandle build() {
        A_2 directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        } else {
            double ratio = this.maxSizeRatio;
            long maxSize;
            // A ratio of zero or below skips the disk query and gives a limit of 0; a positive
            // ratio uses the volume's total size.
            if (ratio > 0.0D) {
                try {
                    File file = directory.f();
                    // The directory is created first so StatFs has an existing path to query;
                    // mkdir's result is ignored because the path may already exist.
                    file.mkdir();
                    StatFs stats = new StatFs(file.getAbsolutePath());
                    // Total bytes are block count times block size. For example, ratio 0.02 on
                    // 1,000,000 blocks of 4096 bytes gives 81,920,000, which k_2.j receives along
                    // with minimumSize and maximumSize.
                    maxSize = k_2.j((long) (ratio * (double) stats.getBlockCountLong() * (double) stats.getBlockSizeLong()), this.minimumSize, this.maximumSize);
                } catch (Exception e) {
                    // Any failure while creating the directory or reading the volume falls back to
                    // minimumSize.
                    maxSize = this.minimumSize;
                }
            } else {
                maxSize = 0L;
            }

            v_2 fileSystem = this.fileSystem;
            K4.d_2 dispatcher = this.dispatcher;
            return new CacheHandle(maxSize, dispatcher, fileSystem, directory);
        }
    }
}
