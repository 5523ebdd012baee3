/*
 * Holds two objects whose roles depend on the constructor: an EntityStore and key for the
 * Operation methods, a ListSource and RecordFrame for fetch, a Function2 for dispatch, two
 * InsetsBound values when type is 6, or a database with its EntityInsertAdapter. apply, accepts,
 * isReady and cancel each begin with findTransition, which maps the key to a LayoutNode and that
 * node to its Transition. apply tracks any transition it finds before resolving the key, while the
 * other three act on that transition's filter.
 */
package store;

import input.StreamEntity;

import layout.EntityStore;
import layout.Operation;
import layout.OperationResult;
import layout.Transition;

import tree.LayoutNode;

import runtime.RecordFrame;
import runtime.TransitionFilter;

import source.ListSource;

import android.view.WindowInsetsAnimation;

import androidx.lifecycle.X_2;
import androidx.recyclerview.widget.g0_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.model.EntityInsertAdapter;
import insets.InsetsBound;

import lists.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import dispatch.DispatchContext;
import dispatch.Dispatcher;

import scope.ReadScope;
import scope.ScopeTracker;

import parser.NumberParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableWrapper implements Operation, ListSource, Dispatcher {
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchableWrapper(Object firstArg, int type, Object secondArg) {
        this.type = type;
        this.first = firstArg;
        this.second = secondArg;
    }

    public SwitchableWrapper(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.first = new X_2(12);
                this.second = new g0_2(16);
                break;
            default:
                this.first = new ArrayList<>();
                this.second = new ArrayList<>();
                break;
        }
    }

    public SwitchableWrapper(WorkDatabase_Impl database) {
        this.type = 0;
        this.first = database;
        this.second = new EntityInsertAdapter(database, 22);
    }

    public SwitchableWrapper(WindowInsetsAnimation.Bounds bounds) {
        this.type = 6;
        this.first = InsetsBound.from(bounds.getLowerBound());
        this.second = InsetsBound.from(bounds.getUpperBound());
    }

    @Override
    public List fetch(Integer number) {
        // The inner source is called with null; the Integer goes only to NumberParser.parse. A
        // negative count returns the inner list unchanged; otherwise the parsed items are passed
        // to concat ahead of it.
        List list = ((ListSource) first).fetch(null);
        RecordFrame recordFrame = (RecordFrame) second;
        int size = recordFrame.count;
        if (size < 0) {
            return list;
        }
        return CollectionUtils.concat(NumberParser.parse(recordFrame, number, size, recordFrame.lookup(recordFrame.base, size)), list);
    }

    @Override
    public OperationResult apply() {
        Transition transition = findTransition();
        EntityStore entityStore = (EntityStore) first;
        // The transition is registered with track(..., false) before the key is resolved; without
        // one, the key is resolved directly.
        if (transition != null) {
            entityStore.track(transition, false);
        }
        return entityStore.resolve(second);
    }

    @Override
    public boolean accepts(StreamEntity entity) {
        Transition transition = findTransition();
        Function1 observer = null;
        TransitionFilter transitionFilter = null;
        if (transition != null) {
            transitionFilter = transition.filter;
        }
        boolean result = true;
        // Entities are accepted unless a non-empty filter exists and rejects them.
        if (transitionFilter != null && !transitionFilter.isEmpty()) {
            EntityStore entityStore = (EntityStore) this.first;
            ReadScope current = ScopeTracker.current();
            if (current != null) {
                observer = current.getObserver();
            }
            // The filter runs inside a new read scope with node.dispatching set to true; the
            // observer captured beforehand is handed to exit, together with both scopes, in the
            // finally block.
            ReadScope changed = ScopeTracker.enter(current);
            try {
                LayoutNode node = entityStore.node;
                node.dispatching = true;
                result = transitionFilter.accepts(entity);
                node.dispatching = false;
            } finally {
                ScopeTracker.exit(current, changed, observer);
            }
        }
        return result;
    }

    @Override
    public boolean isReady() {
        Transition transition = findTransition();
        // Ready when there is no transition, when the transition has no filter, or when its filter
        // is empty.
        if (transition != null) {
            TransitionFilter transitionFilter = transition.filter;
            if (transitionFilter != null) {
                return transitionFilter.isEmpty();
            }
        }
        return true;
    }

    @Override
    public void cancel() {
        Transition transition = findTransition();
        // Cancels only when the key's transition has a filter; otherwise nothing happens.
        if ((transition != null ? transition.filter : null) != null) {
            EntityStore.cancelTransition((EntityStore) first, second);
        }
    }

    @Override
    public Object dispatch(DispatchContext dispatchContext, Object obj) {
        return ((Function2) this.first).invoke(dispatchContext, obj);
    }

    /**
     * Returns null when the key has no LayoutNode in nodeMap; otherwise whatever transitionMap
     * holds for that node.
     */
    public Transition findTransition() {
        EntityStore entityStore = (EntityStore) first;
        LayoutNode layoutNode = (LayoutNode) entityStore.nodeMap.get(second);
        if (layoutNode == null) {
            return null;
        }
        return (Transition) entityStore.transitionMap.get(layoutNode);
    }

    @Override
    public String toString() {
        // Only type 6 has its own form, listing the lower and then the upper InsetsBound; every
        // other type uses Object.toString.
        switch (type) {
            case 6:
                return "Bounds{lower=" + (InsetsBound) first + " upper=" + (InsetsBound) second + "}";
            default:
                return super.toString();
        }
    }
}
