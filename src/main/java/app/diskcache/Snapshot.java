/*
 * Read handle on an Entry that holds one unit of the entry's lockCount until it is closed. Closing
 * takes the DiskCacheStore lock, gives back the count, and removes the entry when this was the
 * last open snapshot and the entry is marked writable.
 */
package app.diskcache;

import java.io.Closeable;

public final class Snapshot implements Closeable {
    public final DiskCacheStore cache;
    public final Entry entry;
    public boolean closed;

    public Snapshot(DiskCacheStore cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // The closed flag makes close idempotent, so a second call cannot push lockCount down
        // twice.
        if (!this.closed) {
            this.closed = true;
            DiskCacheStore cache = this.cache;
            synchronized (cache) {
                Entry entry = this.entry;
                --entry.lockCount;
                // Removal waits until no snapshot is open, so readers still holding files are not
                // cut off mid-read.
                if (entry.lockCount == 0 && entry.writable) {
                    kotlin.text.Regex pattern = DiskCacheStore.keyPattern;
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
