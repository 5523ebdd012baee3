// Stand-in for coil's DiskLruCache (coil.disk.DiskLruCache), which the lowered disk cache of
// app.diskcache names app.diskcache.DiskCacheStore: the members those files use, with no cache behind
// them (removeEntry, trimToSize and writeJournal do nothing; nothing of the app builds a store).
package app.diskcache;

import java.io.IOException;

public final class DiskCacheStore {
    public static final kotlin.text.Regex keyPattern = new kotlin.text.Regex("[a-z0-9_-]{1,120}");
    public final b5.A_2 directory;
    public final b5.v_2 fileSystem;
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int operationCount;
    public okio.BufferedSink journalWriter;

    public DiskCacheStore(long maxSize, K4.d_2 dispatcher, b5.v_2 fileSystem, b5.A_2 directory) {
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    public void removeEntry(Entry entry) {
    }

    public void trimToSize() throws IOException {
    }

    public void writeJournal() throws IOException {
    }
}
