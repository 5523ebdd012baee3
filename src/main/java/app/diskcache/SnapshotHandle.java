/*
 * Closeable wrapper whose close() goes straight to the wrapped Snapshot, so closing it twice still
 * releases the entry's count only once.
 */
package app.diskcache;

import java.io.Closeable;

public final class SnapshotHandle implements Closeable {
    public final Snapshot snapshot;

    public SnapshotHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        snapshot.close();
    }
}
