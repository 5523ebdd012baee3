/*
 * Per-key record of the disk cache: two clean files, two matching temporary files, their lengths,
 * and flags for readability, pending writes, an open editor and a count of open snapshots.
 * newSnapshot is the read path: it hands out a Snapshot only for a readable, idle entry whose
 * clean files all pass the file system check, and raises lockCount for each one.
 */
package app.diskcache;

import b5.A_2;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final DiskCacheStore cache;

    public boolean readable;
    public boolean writable;
    public D.i0_2 currentEditor;
    public final String key;
    public int lockCount;
    public final long[] lengths;

    public Entry(DiskCacheStore cache, String key) {
        this.cache = cache;
        this.key = key;
        // getClass() only fails fast with NullPointerException when cache is null; the repeats
        // before each use do the same.
        cache.getClass();
        this.lengths = new long[2];
        cache.getClass();
        ArrayList cleanFiles = new ArrayList(2);
        this.cleanFiles = cleanFiles;
        cache.getClass();
        ArrayList dirtyFiles = new ArrayList(2);
        this.dirtyFiles = dirtyFiles;
        // File names are built per index on a shared prefix. For key abc, index 0 adds abc.0 to
        // cleanFiles and abc.0.tmp to dirtyFiles. setLength(len) cuts the builder back to abc.
        // before index 1.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int len = builder.length();
        cache.getClass();
        int i = 0;
        while (i < 2) {
            builder.append(i);
            cleanFiles.add(this.cache.directory.e(builder.toString()));
            builder.append(".tmp");
            dirtyFiles.add(this.cache.directory.e(builder.toString()));
            builder.setLength(len);
            ++i;
        }
    }

    /**
     * Returns null if the entry is unreadable, has an open editor or is writable. Otherwise each
     * clean file is checked through the file system's e, and the first failure removes the entry
     * and returns null.
     */
    public final Snapshot newSnapshot() {
        if (!this.readable) {
            return null;
        } else if (this.currentEditor == null && !this.writable) {
            ArrayList clean = this.cleanFiles;
            int size = clean.size();

            for (int i = 0; i < size; ++i) {
                DiskCacheStore cache = this.cache;
                if (!cache.fileSystem.e((A_2) clean.get(i))) {
                    try {
                        // lets the checked IOException be caught
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.removeEntry(this);
                    } catch (IOException e) {
                        // a missing file yields no snapshot either way
                    }
                    return null;
                }
            }

            // Each snapshot holds one count; Snapshot.close gives it back, and the entry can be
            // removed only when the count reaches zero.
            ++this.lockCount;
            return new Snapshot(this.cache, this);
        } else {
            return null;
        }
    }
}
