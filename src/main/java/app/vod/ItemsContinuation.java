/*
 * Resume frame for VodRepository.refreshVodCatalog. Its fields hold a collection, an iterator, the
 * current item and several untyped slots, so a loop in progress can resume across suspensions.
 */
package app.vod;

import xtream.model.VodStream;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public final VodRepository service;
    public Object sortKey;
    public Object current;
    public Object previous;
    public Object result;
    public int label;
    public Collection collection;
    public VodStream source;
    public Iterator iterator;
    public Object item;
    public VodRepository owner;
    public Object entry;
    public Object list;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resume; the call re-enters with this frame.
        return this.service.refreshVodCatalog(null, this);
    }

    public ItemsContinuation(VodRepository vodRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = vodRepository;
    }
}
