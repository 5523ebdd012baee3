/*
 * Turns a list plus a settings or sort value into the list to show. invoke copies its three
 * arguments into a fresh instance and runs invokeSuspend on it at once. invokeSuspend then either
 * passes series items to SeriesViewModel.filterExcluded, or returns VOD items unchanged or sorted.
 */
package app.series;

import app.settings.AppSettings;

import app.di.CoroutineUtils;
import app.vod.SortState;
import app.vod.VodFilterLambda;
import app.vod.VodViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import collections.ListUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Set;

/**
 * One class serves three suspend lambdas, chosen by kind. Kinds 0 and 1 filter series items using
 * AppSettings. Any other kind orders VOD items by SortState. The owner must be a SeriesViewModel
 * for kinds 0 and 1 and a VodViewModel otherwise, or the casts throw ClassCastException.
 */
public final class ListTransformLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

   /**
    * Selects the branch in both invoke and invokeSuspend. Only the values 0, 1 and 2 are ever
    * passed to a new instance.
    */
   public final int kind;
    /**
     * Cast to SeriesViewModel or VodViewModel according to kind. It is also handed to
     * filterExcluded or to the sort comparator.
     */
    public final androidx.lifecycle.ViewModel owner;
   /**
    * Holds AppSettings for kinds 0 and 1 and SortState otherwise. It is set only on the per-call
    * copy made by invoke.
    */
   public Object param;
   public List items;

    public ListTransformLambda(androidx.lifecycle.ViewModel receiver, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = receiver;
    }

    /**
     * Arguments are the list, the settings or sort value, and the continuation, in that order. The
     * receiving instance keeps none of them, so one instance can be invoked many times.
     */
    public Object invoke(Object param1, Object param2, Object param3) {
        switch (this.kind) {
            case 0: {
                List items = (List)param1;
                AppSettings p0 = (AppSettings)param2;
                Continuation p1 = (Continuation)param3;
                // A new instance per call keeps each call's items and param apart, even when calls
                // overlap.
                ListTransformLambda continuation = new ListTransformLambda((SeriesViewModel)this.owner, p1, 0);
                continuation.items = items;
                continuation.param = p0;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                List items = (List)param1;
                AppSettings p0 = (AppSettings)param2;
                Continuation p1 = (Continuation)param3;
                ListTransformLambda continuation = new ListTransformLambda((SeriesViewModel)this.owner, p1, 1);
                continuation.items = items;
                continuation.param = p0;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                List items = (List)param1;
                SortState p0 = (SortState)param2;
                Continuation p1 = (Continuation)param3;
                // Every kind other than 0 and 1 is rebuilt as kind 2, so invokeSuspend takes its
                // default branch.
                ListTransformLambda continuation = new ListTransformLambda((VodViewModel)this.owner, p1, 2);
                continuation.items = items;
                continuation.param = p0;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Runs before any field is read. A failed result passed in here stops the
                // transform before it starts.
                CoroutineUtils.checkResult(result);
                List items = this.items;
                AppSettings filter = (AppSettings)this.param;
                boolean showHidden = filter.parentalControlsEnabled;
                boolean showExcluded = filter.parentalUnlocked;
                Set excludedIds = filter.hiddenCategoryIds;
                // Passes the two settings flags and hiddenCategoryIds in this order. Swapping them
                // would change which items are dropped.
                return SeriesViewModel.filterExcluded((SeriesViewModel)this.owner, items, showHidden, showExcluded, excludedIds);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.checkResult(result);
                List items = this.items;
                AppSettings filter = (AppSettings)this.param;
                boolean showHidden = filter.parentalControlsEnabled;
                boolean showExcluded = filter.parentalUnlocked;
                Set excludedIds = filter.hiddenCategoryIds;
                return SeriesViewModel.filterExcluded((SeriesViewModel)this.owner, items, showHidden, showExcluded, excludedIds);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.checkResult(result);
                List items = this.items;
                SortState sort = (SortState)this.param;
                List payload;
                // Ordinal 0 keeps the incoming order. Ordinal 1 sorts using a VodFilterLambda
                // comparator of kind 0 bound to the owner.
                switch (sort.order.ordinal()) {
                    case 0:
                        // Returns the same list reference that came in, with nothing sorted.
                        payload = items;
                        break;
                    case 1:
                        payload = ListUtils.sortedWith(items, new VodFilterLambda(0, (VodViewModel)this.owner));
                        break;
                    default:
                        // Any sort order with an ordinal above 1 ends here and throws, rather than
                        // returning a list.
                        throw new NoWhenBranchMatchedException();
                }
                return payload;
            }
        }
    }
}
