/*
 * Keeps the file system and a DiskCacheStore built from the size limit, dispatcher, file system
 * and directory it is given.
 */
package app.diskcache;

import b5.A_2;
import b5.v_2;

public final class CacheHandle {
    public final DiskCacheStore cache;
    public final v_2 fileSystem;

    public CacheHandle(long maxSize, K4.d_2 dispatcher, v_2 fileSystem, A_2 dir) {
            this.fileSystem = fileSystem;
            this.cache = new DiskCacheStore(maxSize, dispatcher, fileSystem, dir);
    }
}
