package app.model;

import java.util.List;

/**
 * Stand-in for androidx.room.EntityInsertionAdapter under the readable name InsertAdapter
 * (EntityInsertAdapter extends it): insert and insertAndReturnId are Room's; insertAll(list) =
 * insert(iterable); p(entity) and insertSingle(entity) = insertAndReturnId.
 */
public abstract class InsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public InsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    public final void insertAll(List list) {
        insert((Iterable<?>) list);
    }

    public final Long p(Object entity) {
        return insertAndReturnId(entity);
    }

    public final Long insertSingle(Object entity) {
        return insertAndReturnId(entity);
    }
}
