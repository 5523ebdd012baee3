/*
 * Packs two objects, primary and secondary, whose roles are fixed by the constructor used and
 * noted in type. With an ArrayMap and a RecordList it keeps one i0_2 record per holder, whose bits
 * 4 and 8 mark pre and post info until both are consumed or the holder is removed. With two
 * HashMaps it registers PrimitiveConstructors and PrimitiveWrappers and rejects non-equal
 * duplicates. With a WorkDatabase_Impl it reads and writes Preference rows, with a Function0 it
 * runs the action at most once through cancel, and with an EntityStore and key it resolves that
 * key in apply. Each role method casts the fields without checking type, so calling one on a
 * holder built for another role throws ClassCastException.
 */
package store;

import input.StreamEntity;

import layout.EntityStore;
import layout.Operation;
import layout.OperationResult;

import tree.DelegatingNode;
import tree.DrawingNode;
import tree.LayoutNode;
import tree.LayoutState;
import tree.NodeUtils;

import persistence.SqlQuery;
import persistence.SqliteDatabase;

import android.database.Cursor;

import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.i0_2;
import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;
import app.model.EntityInsertAdapter;
import app.ui.util.DbUtil;

import collection.MutableVector;

import registry.PrimitiveConstructor;
import registry.PrimitiveKey;
import registry.PrimitiveRegistry;

import concurrent.AtomicFlag;
import marker.PrimitiveMarker;

import pool.ObjectPool;

import modifier.ModifierNode;

import containers.ArrayMap;
import containers.RecordList;
import containers.Tombstones;

import runtime.Cancellable;

import wrapper.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class MultiTypeHolder implements Operation, Cancellable {
    /**
     * Tag of the constructor used: 0 for the database, 1 for EntityStore and key, 3 for Function0,
     * 5 for a registry copy, or the int passed to MultiTypeHolder(int); cancel branches on it.
     */
    public final int type;
    public final Object primary;
    /**
     * Left null by the default branch of MultiTypeHolder(int); every other constructor path
     * assigns it.
     */
    public Object secondary;

    public MultiTypeHolder(int type) {
        this.type = type;
        // Type 4 builds the ArrayMap and RecordList used by storePostInfo, consumeInfo,
        // clearPreLayoutFlag and removeInfo; type 5 starts empty registration maps; type 6 starts
        // two empty ObjectPools; any other value gets only a MutableVector with room for 16
        // LayoutNodes.
        switch (type) {
            case 4:
                this.primary = new ArrayMap(0);
                this.secondary = new RecordList(null);
                break;
            case 5:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            case 6:
                this.primary = new ObjectPool(0);
                this.secondary = new ObjectPool(0);
                break;
            default:
                this.primary = new MutableVector(new LayoutNode[16]);
                break;
        }
    }

    public MultiTypeHolder(WorkDatabase_Impl database) {
        this.type = 0;
        this.primary = database;
        // The adapter performs the inserts done by writePreference against this same database.
        this.secondary = new EntityInsertAdapter(database, 20);
    }

    public MultiTypeHolder(Function0 action) {
        this.type = 3;
        this.primary = action;
        // Starts at 0; cancel moves it to 1 so the action can run only once.
        this.secondary = new AtomicFlag(0);
    }

    public MultiTypeHolder(PrimitiveRegistry registry) {
        this.type = 5;
        // Copies both registry maps, so registrations made here do not change the registry's maps,
        // and later changes there do not show up here.
        this.primary = new HashMap<>(registry.constructorMap);
        this.secondary = new HashMap<>(registry.wrapperMap);
    }

    public MultiTypeHolder(EntityStore store, Object key) {
        this.type = 1;
        this.primary = store;
        this.secondary = key;
    }

    private final void doNothing() {
    }

    @Override
    public OperationResult apply() {
        return ((EntityStore) primary).resolve(secondary);
    }

    /**
     * Accepts every entity and reports itself ready at all times, so among these methods only
     * apply and cancel depend on the stored objects.
     */
    @Override
    public boolean accepts(StreamEntity entity) {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void cancel() {
        // Type 1 has nothing to cancel. Otherwise only the call whose compareAndSet(0, 1) succeeds
        // invokes the action; nothing here resets the flag, so repeated or concurrent cancels run
        // it at most once.
        switch (type) {
            case 1:
                break;
            default:
                if (((AtomicFlag) this.secondary).compareAndSet(0, 1)) {
                    ((Function0) this.primary).invoke();
                }
                break;
        }
    }

    /**
     * Nodes at depth 0 are skipped together with their whole subtree. For deeper nodes, draw
     * callbacks fire only when layout is idle, no measure or layout is pending, and the node is
     * active and attached; needsDispatch is still cleared and the children are still visited when
     * those checks fail.
     */
    public static void dispatchDrawRecursive(LayoutNode layoutNode) {
        if (layoutNode.depth > 0) {
            LayoutState layoutState = layoutNode.layoutDelegate.layoutState;
            if (layoutState == LayoutState.Idle
                    && !layoutNode.getMeasurePending$ui_release()
                    && !layoutNode.getLayoutPending$ui_release()
                    && !layoutNode.deactivated
                    && layoutNode.isAttached()) {
                ModifierNode start = (ModifierNode) layoutNode.nodes.head;
                // Visit every node of kind 0x100 in the chain, including delegates
                if ((start.aggregateChildKindSet & 0x100) != 0) {
                    for (ModifierNode node = start;
                         node != null;
                         node = node.child) {
                        if ((node.kindSet & 0x100) != 0) {
                            // Work loop: head is the node being visited, and mutableVector
                            // collects extra matching delegates when one delegating node has more
                            // than one of them.
                            ModifierNode head = node;
                            MutableVector mutableVector = null;
                            while (head != null) {
                                if (head instanceof DrawingNode) {
                                    DrawingNode drawingNode = (DrawingNode) head;
                                    // 256 is the same bit as 0x100.
                                    drawingNode.onDraw(NodeUtils.typeMask(drawingNode, 256));
                                } else if (((head.kindSet & 0x100) != 0) && (head instanceof DelegatingNode)) {
                                    // Example: delegates A (bit set), B (not set) and C (set). At
                                    // A count is 1 and head becomes A; at C count is 2, so the
                                    // vector is created, A is moved into it, head becomes null and
                                    // C is added. With A alone, count stays 1 and the continue
                                    // revisits head = A directly, with no vector.
                                    int count = 0;
                                    ModifierNode delegate = ((DelegatingNode) head).delegate;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x100) != 0) {
                                            count++;
                                            if (count == 1) {
                                                head = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (head != null) {
                                                    mutableVector.add(head);
                                                    head = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after onDraw, after a node that matched neither branch,
                                // or when several delegates were queued; the next head comes from
                                // the pending vector, which stays null if nothing was ever queued.
                                head = NodeUtils.collapseList(mutableVector);
                            }
                        }

                        // Ends the walk once the aggregate bits show that no node further down the
                        // chain carries 0x100.
                        if ((node.aggregateChildKindSet & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            layoutNode.needsDispatch = false;
            MutableVector children = layoutNode.getChildrenList();
            Object[] objects = children.content;
            int size = children.size;
            for (int i = 0; i < size; i++) {
                dispatchDrawRecursive((LayoutNode) objects[i]);
            }
        }
    }

    public void storePostInfo(Z_2 holder, G_2 info) {
        ArrayMap arrayMap = (ArrayMap) this.primary;
        i0_2 record = (i0_2) arrayMap.get(holder);
        // The first info stored for a holder creates its record, so pre and post info for that
        // holder share one record.
        if (record == null) {
            record = i0_2.a();
            arrayMap.put(holder, record);
        }
        record.c = info;
        // OR keeps bits already set: a record with a = 4 becomes 12, holding both pre and post
        // info.
        record.a |= 8;  // FLAG_POST
    }

    public Long getLongValue(String str) {
        // The query object is acquired per call and released in the finally block together with
        // the cursor, even if reading throws.
        SqlQuery acquire = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        acquire.bindString(1, str);
        SqliteDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspended();
        Cursor query = DbUtil.query(database, acquire);
        try {
            // No row, or a NULL long_value, gives null rather than 0.
            return (query.moveToFirst() && !query.isNull(0)) ? Long.valueOf(query.getLong(0)) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public void writePreference(Preference preference) {
        SqliteDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspended();
        // setTransactionSuccessful is reached only if insert returns normally; endTransaction runs
        // on every path, so a failed insert ends the transaction without that success mark.
        database.beginTransaction();
        try {
            ((EntityInsertAdapter) this.secondary).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns and clears one flag's info for holder; flag must be 4 or 8. Example: with a = 12,
     * consumeInfo(h, 4) returns b and leaves a = 8; a following consumeInfo(h, 8) returns c, a
     * becomes 0, and the record is removed and recycled. An unknown holder or a flag that is not
     * set returns null and changes nothing.
     */
    public G_2 consumeInfo(Z_2 holder, int flag) {
        ArrayMap arrayMap = (ArrayMap) this.primary;
        int index = arrayMap.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        i0_2 record = (i0_2) arrayMap.valueAt(index);
        if (record != null && (record.a & flag) != 0) {
            int oldFlags = record.a;
            int newFlags = oldFlags & ~flag;
            record.a = newFlags;
            G_2 info;
            if (flag == 4) {  // FLAG_PRE
                info = record.b;
            } else if (flag == 8) {  // FLAG_POST
                info = record.c;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // Removal looks only at bits 4 and 8: with a = 9, consuming 8 leaves 1 and the record
            // is still removed. info was read before the fields are cleared, so the caller still
            // receives it.
            if ((newFlags & 0xC) == 0) {  // neither PRE nor POST left
                arrayMap.removeAt(index);
                record.a = 0;
                record.b = null;
                record.c = null;
                i0_2.d.i(record);
            }
            return info;
        }
        return null;
    }

    public void registerPrimitiveConstructor(PrimitiveConstructor primitiveConstructor) {
        try {
            // Constructors are keyed by their keyType paired with PrimitiveMarker.class.
            PrimitiveKey primitiveKey = new PrimitiveKey(primitiveConstructor.keyType, PrimitiveMarker.class);
            HashMap hashMap = (HashMap) this.primary;
            if (hashMap.containsKey(primitiveKey)) {
                PrimitiveConstructor existingConstructor = (PrimitiveConstructor) hashMap.get(primitiveKey);
                // A duplicate key is allowed only when equals holds in both directions; the object
                // registered first stays in the map and the new one is dropped.
                if (!existingConstructor.equals(primitiveConstructor) || !primitiveConstructor.equals(existingConstructor)) {
                    // GeneralSecurityException is checked; the catch below passes it, like any
                    // other Throwable, through rethrow without wrapping.
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + primitiveKey);
                }
            } else {
                hashMap.put(primitiveKey, primitiveConstructor);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void registerPrimitiveWrapper(PrimitiveWrapper primitiveWrapper) {
        try {
            // Null is rejected before getInputClass is called on it.
            if (primitiveWrapper == null) {
                throw new NullPointerException("wrapper must be non-null");
            }
            Class primitiveClass = primitiveWrapper.getInputClass();
            // Wrappers are keyed by input class in secondary, kept apart from the constructors in
            // primary.
            HashMap hashMap = (HashMap) this.secondary;
            if (hashMap.containsKey(primitiveClass)) {
                PrimitiveWrapper existingWrapper = (PrimitiveWrapper) hashMap.get(primitiveClass);
                if (!existingWrapper.equals(primitiveWrapper) || !primitiveWrapper.equals(existingWrapper)) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + primitiveClass);
                }
            } else {
                hashMap.put(primitiveClass, primitiveWrapper);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void clearPreLayoutFlag(Z_2 holder) {
        i0_2 record = (i0_2) ((ArrayMap) this.primary).get(holder);
        if (record == null) {
            return;
        }
        // -2 has every bit set except the lowest, so only bit value 1 is cleared: a = 13 becomes
        // 12. A holder without a record is ignored.
        record.a &= -2;
    }

    public void removeInfo(Z_2 holder) {
        RecordList list = (RecordList) secondary;
        // Mark the holder's entry in the list as removed
        for (int i = list.size() - 1; i >= 0; --i) {
            // Compares by identity and scans from the end; break stops at the first match, so at
            // most one entry is marked.
            if (list.valueAt(i) == holder) {
                Object[] values = list.values;
                Object current = values[i];
                Object removed = Tombstones.REMOVED;
                // An entry already holding the REMOVED marker is left alone and dirty is not set
                // again.
                if (current != removed) {
                    values[i] = removed;
                    list.dirty = true;
                }
                break;
            }
        }
        // Runs whether or not the list held the holder; a found record is reset and handed to
        // i0_2.d.i, as in consumeInfo.
        i0_2 record = (i0_2) ((ArrayMap) primary).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            i0_2.d.i(record);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th), so the compiler
        // sees that branch end.
        throw (T) thrown;
    }
}
