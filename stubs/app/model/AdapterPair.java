package app.model;

import java.util.List;

/**
 * Stand-in for androidx.room.EntityUpsertionAdapter under the readable name AdapterPair: built from
 * an insert adapter and an update adapter, it inserts each row and updates it where its key is
 * already taken. upsert(list), g(list) and insert(list) all = upsert(iterable).
 */
public final class AdapterPair {
    public final androidx.room.EntityUpsertionAdapter<Object> adapter;

    public AdapterPair(androidx.room.EntityInsertionAdapter<Object> insertionAdapter, androidx.room.EntityDeletionOrUpdateAdapter<Object> updateAdapter) {
        this.adapter = new androidx.room.EntityUpsertionAdapter<>(insertionAdapter, updateAdapter);
    }

    public final void upsert(List list) {
        adapter.upsert((Iterable<?>) list);
    }

    public final void g(List list) {
        adapter.upsert((Iterable<?>) list);
    }

    public final void insert(List list) {
        adapter.upsert((Iterable<?>) list);
    }
}
